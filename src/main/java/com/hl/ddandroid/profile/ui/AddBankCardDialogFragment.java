/*
 * Dialog for adding a bank card, where the user enters a holder name and types the card number
 * twice. On submit the two numbers must match exactly. The name and number are then packed into a
 * BankCard, turned into a parameter map and sent to the server. On success the dialog closes and
 * the optional listener is told; on error the server's message is shown. onResume sizes the dialog
 * to 90% of the screen width with a transparent window background.
 */
package com.hl.ddandroid.profile.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.BankCard;

import java.util.Map;

public class AddBankCardDialogFragment extends DialogFragment {

    /**
     * Lets the host react after a card is saved; it is called only on a successful server reply.
     */
    public interface OnEventListener {
        void onAddSucceed();
    }

    /**
     * May stay null, and the success path checks for that.
     */
    private OnEventListener mOnEventListener;

    private EditText mName;
    private EditText mNumber;
    private EditText mNumberRepeat;
    private Button mSubmitBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_bank_card, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mName = view.findViewById(R.id.et_name);
        mNumber = view.findViewById(R.id.et_number);
        mNumberRepeat = view.findViewById(R.id.et_number_repeat);
        mSubmitBtn = view.findViewById(R.id.btn_submit);

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果两次输入的银行卡不相同
                if (!TextUtils.equals(mNumber.getText().toString(), mNumberRepeat.getText().toString())) {
                    ToastUtil.showToast(requireContext(), "两次输入的卡号不一致，请检查。");
                    return;
                }

                BankCard userBankInfo = new BankCard();
                userBankInfo.setCardName(mName.getText().toString());
                userBankInfo.setCardNum(mNumber.getText().toString());
                // The field values of the model become the request parameters.
                Map<String, String> paramsMapFromModel = ServerHelper.getParamsMapFromModel(userBankInfo);
                ServerHelper.getInstance().addBankCard(paramsMapFromModel,
                        new ActivityCallback<Object>(getActivity(), new TypeToken<ResponseWrapper<Object>>() {
                        }) {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // The base error handling runs first, and then the server's
                                // message is shown as a short toast.
                                super.onError(errorCode, errorMsg);
                                ToastUtil.showShortToast(AddBankCardDialogFragment.this.getContext(), errorMsg);
                            }

                            @Override
                            public void onReceived(Object o) {
                                // Dismissal is requested before the listener is notified.
                                AddBankCardDialogFragment.this.dismiss();
                                if (mOnEventListener != null) {
                                    mOnEventListener.onAddSucceed();
                                }
                            }
                        });
            }
        });
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // A screen 1080 px wide gives (int) 972.0 = 972 px, and the height follows the content.
        int width = (int) (metrics.widthPixels * 0.9);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置dialog的宽高
        window.setLayout(width, height);
    }
}
