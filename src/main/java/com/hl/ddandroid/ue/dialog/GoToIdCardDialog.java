/*
 * Two-button dialog whose next and register buttons do nothing until the caller supplies
 * listeners. The view is inflated and bound in the constructor, and touching outside does not
 * dismiss it.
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

public class GoToIdCardDialog extends Dialog {

    private View mView;
    private Button btn_next, btn_register;

    public GoToIdCardDialog(@NonNull Context context) {
        super(context);
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goto_idcard, null);
        btn_next = mView.findViewById(R.id.btn_next);
        btn_register = mView.findViewById(R.id.btn_register);
        super.setContentView(mView);
    }

    /**
     * These setters can be called any time after construction, because both buttons are looked up
     * in initView.
     */
    public void setBtnNextListener(View.OnClickListener listener) {
        Util.setOnClickListener(btn_next, listener);
    }

    public void setBtnRegisterListener(View.OnClickListener listener) {
        Util.setOnClickListener(btn_register, listener);
    }
}
