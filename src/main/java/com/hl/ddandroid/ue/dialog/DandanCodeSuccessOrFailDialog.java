/*
 * Dialog that shows either a fixed success text or a message from the caller, with one image
 * button whose click handler the caller attaches. The constructor builds the view right away, so
 * the text is settled at construction and touching outside does not close the dialog.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.util.Util;

public class DandanCodeSuccessOrFailDialog extends Dialog {

    private View mView;
    private TextView tv1;
    private Button dialogImg;
    public DandanCodeSuccessOrFailDialog(@NonNull Context context, int type, String msg) {
        super(context);
        initView(type,msg);
        this.setCanceledOnTouchOutside(false);
    }

    private void initView(int type,String msg) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_dandan_code_success_fial, null);
        tv1 = mView.findViewById(R.id.tv1);
        dialogImg = mView.findViewById(R.id.dialogImg);
        // type 0 shows the fixed success text and ignores msg; any other type, e.g. 1, shows msg
        // exactly as passed.
        if(type==0){
            tv1.setText("申请成功");
        }else {
            tv1.setText(msg);
        }
        super.setContentView(mView);
    }

    public void setXXXBtnListener(View.OnClickListener listener) {
        Util.setOnClickListener(dialogImg, listener);
    }

}
