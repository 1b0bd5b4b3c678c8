/*
 * Dialog with one message line and three click targets (a next layout, a cancel text and an
 * image), each doing nothing until the caller passes a listener. The message is not set in the
 * constructor; callers fill it with initDialog.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.util.Util;

public class ShareDialog extends Dialog {

    private View mView;
    private TextView tv1, btnCancel;
    private LinearLayout btnNext;
    private ImageView dialogImg;

    public ShareDialog(@NonNull Context context) {
        super(context);
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_people, null);
        tv1 = mView.findViewById(R.id.tv1);
        btnNext = mView.findViewById(R.id.btn_next);
        btnCancel = mView.findViewById(R.id.btn_cancel);
        dialogImg = mView.findViewById(R.id.dialogImg);

        super.setContentView(mView);
    }

    /**
     * Until this runs, tv1 shows whatever text the layout provides; calling it again replaces the
     * message.
     */
    public void initDialog(String str) {
        tv1.setText(str);
    }

    public void setOkBtnListener(View.OnClickListener listener) {
        Util.setOnClickListener(btnNext, listener);
    }

    public void setCancelBtnListener(View.OnClickListener listener) {
        Util.setOnClickListener(btnCancel, listener);
    }

    public void setXXXBtnListener(View.OnClickListener listener) {
        Util.setOnClickListener(dialogImg, listener);
    }

}
