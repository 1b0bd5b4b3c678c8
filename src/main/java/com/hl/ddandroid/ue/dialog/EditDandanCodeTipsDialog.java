/*
 * Two-button tip dialog built from the dialog_tips layout. Its cancel and submit buttons do
 * nothing until the caller attaches listeners, and touching outside does not close it.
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

public class EditDandanCodeTipsDialog extends Dialog {

    private View mView;
    private Button cancel_button, sumbit_button;

    public EditDandanCodeTipsDialog(@NonNull Context context) {
        super(context);
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
        cancel_button = mView.findViewById(R.id.cancel_button);
        sumbit_button = mView.findViewById(R.id.sumbit_button);
        super.setContentView(mView);
    }

    /**
     * Both setters only attach handlers; any dismissal is up to the handler the caller passes in.
     */
    public void setCancelBtnListener(View.OnClickListener listener) {
        Util.setOnClickListener(cancel_button, listener);
    }

    public void setSubmitListener(View.OnClickListener listener) {
        Util.setOnClickListener(sumbit_button, listener);
    }
}
