/*
 * Two-button tips dialog with the same structure as GoToIdCardDialog, but built from
 * dialog_tips_share. Its next and register buttons stay inert until listeners are supplied, and
 * touching outside does not close it.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.util.Util;

public class ShareTipsDialog extends Dialog {

    private View mView;
    private Button btn_next, btn_register;

    public ShareTipsDialog(@NonNull Context context) {
        super(context);
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips_share, null);
        btn_next = mView.findViewById(R.id.btn_next);
        btn_register = mView.findViewById(R.id.btn_register);
        super.setContentView(mView);
    }

    /**
     * Views are bound from construction on, so listeners may be attached before or after show().
     */
    public void setBtnNextListener(View.OnClickListener listener) {
        Util.setOnClickListener(btn_next, listener);
    }

    public void setBtnRegisterListener(View.OnClickListener listener) {
        Util.setOnClickListener(btn_register, listener);
    }
}
