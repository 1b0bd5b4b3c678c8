// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
// Centred dialog with an optional title and message, a text field and 取消 / 确定 buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Builds its title, message, text field and two buttons in code on the first show. 确定 passes the
 * field's current text to the listener and then dismisses; 取消 only dismisses.
 */
public class InputConfirmPopupView extends BasePopupView {
    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final CharSequence mInputContent;
    private final CharSequence mHint;
    private final OnInputConfirmListener mListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        super(context);
        mTitle = title;
        mContent = content;
        mInputContent = inputContent;
        mHint = hint;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        // 16 dp in pixels, for example 32 px at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        addText(layout, mTitle, 18);
        addText(layout, mContent, 14);
        EditText input = new EditText(getContext());
        input.setText(mInputContent);
        input.setHint(mHint);
        layout.addView(input);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            mListener.onConfirm(input.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons);
        addView(layout);
    }

    private static void addText(LinearLayout layout, CharSequence text, int sizeSp) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(layout.getContext());
            view.setText(text);
            view.setTextSize(sizeSp);
            layout.addView(view);
        }
    }
}
