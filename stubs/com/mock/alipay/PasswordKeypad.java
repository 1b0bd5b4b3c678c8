// Stand-in for the "Alipay-style password keypad" library (com.mock.alipay), which no registry serves
// here: a dialog taking a numeric password in a plain EditText, with only the members this app calls.
package com.mock.alipay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class PasswordKeypad extends DialogFragment {
    private int mPasswordCount = 6;
    private Callback mCallback;
    private EditText mInput;
    private TextView mMessage;

    public void setPasswordCount(int passwordCount) {
        mPasswordCount = passwordCount;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        root.addView(title);

        mInput = new EditText(getContext());
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPasswordCount)});
        mInput.setGravity(Gravity.CENTER);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == mPasswordCount) {
                    mMessage.setText(null);
                    mCallback.onInputCompleted(s.toString());
                }
            }
        });
        root.addView(mInput);

        mMessage = new TextView(getContext());
        mMessage.setTextColor(0xFFE53935);
        root.addView(mMessage);

        TextView forget = new TextView(getContext());
        forget.setText("忘记密码？");
        forget.setPadding(0, pad, 0, 0);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onForgetPassword();
            }
        });
        root.addView(forget);
        return root;
    }

    public void setPasswordState(boolean correct) {
        setPasswordState(correct, null);
    }

    /** The caller's verdict on the entered password: correct goes on to the callback, wrong clears the input. */
    public void setPasswordState(boolean correct, String message) {
        if (correct) {
            mCallback.onPasswordCorrectly();
        } else if (mInput != null) {
            mInput.setText(null);
            mMessage.setText(message);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mCallback.onCancel();
    }
}
