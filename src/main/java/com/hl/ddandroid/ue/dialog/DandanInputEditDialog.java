/*
 * Dialog that collects a code and a password typed twice, with an eye icon beside each password
 * field that switches it between masked and plain text. The caller reads the inputs through the
 * getters and checks, and attaches its own submit and cancel handlers; the dialog's own code
 * neither runs the checks nor dismisses itself. All views are looked up in the constructor, so
 * every getter works as soon as the object exists.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.util.Util;

public class DandanInputEditDialog extends Dialog {

    private View mView;
    private EditText et_dandanCode, et_psw1, et_psw2;
    private LinearLayout submit_ll, cancel_ll;
    private ImageView one_psw_img, two_psw_img;


    public DandanInputEditDialog(@NonNull Context context) {
        super(context);
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_dandan_code_edit, null);
        et_dandanCode = mView.findViewById(R.id.et_dandanCode);
        et_psw1 = mView.findViewById(R.id.et_psw1);
        et_psw2 = mView.findViewById(R.id.et_psw2);
        submit_ll = mView.findViewById(R.id.submit_ll);
        cancel_ll = mView.findViewById(R.id.cancel_ll);
        one_psw_img = mView.findViewById(R.id.one_psw_img);
        two_psw_img = mView.findViewById(R.id.two_psw_img);

        // Toggle password visibility for the first field
        one_psw_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two instances are compared by identity, which works because getInstance
                // returns a shared singleton. The first tap finds something other than HideReturns
                // (the layout's default), so it switches to plain text with the visible icon;
                // after that, taps alternate.
                if (et_psw1.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()){
                    et_psw1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    one_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
                }else {
                    et_psw1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    one_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
                }
            }
        });

        // Toggle password visibility for the second field
        two_psw_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_psw2.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()){
                    et_psw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    two_psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
                }else {
                    et_psw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    two_psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
                }
            }
        });



        super.setContentView(mView);
    }

    /**
     * Only the first password is exposed, so a caller that needs a confirmed password must call
     * checkPsw as well.
     */
    public String getPsw1() {
        return et_psw1.getText().toString().trim();
    }

    /**
     * True only for exactly 8 characters after trimming: " 12345678 " passes, while a 7- or
     * 9-character code fails. The characters themselves are not checked.
     */
    public boolean checkDandanCodeLength() {
        if (et_dandanCode.getText().toString().trim().length() == 8) return true;
        else return false;
    }

    /**
     * Compares both passwords after trimming, so "abc " matches "abc". Two empty fields also count
     * as equal, and length is not checked.
     */
    public boolean checkPsw() {
        if (et_psw1.getText().toString().trim().equals(et_psw2.getText().toString().trim()))
            return true;
        else return false;
    }

    public String getDandanCode() {
        return et_dandanCode.getText().toString().trim();
    }

    public void setCancelListener(View.OnClickListener listener) {
        Util.setOnClickListener(cancel_ll, listener);
    }

    public void setSubmitListener(View.OnClickListener listener) {
        Util.setOnClickListener(submit_ll, listener);
    }

    /**
     * initView already attached the visibility toggle to this icon, and an Android View holds one
     * OnClickListener at a time.
     */
    public void setOnePswImgListener(View.OnClickListener listener) {
        Util.setOnClickListener(one_psw_img, listener);
    }

    public void setTwoPswImgListener(View.OnClickListener listener) {
        Util.setOnClickListener(two_psw_img, listener);
    }

}
