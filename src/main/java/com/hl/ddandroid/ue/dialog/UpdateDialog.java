/*
 * Update prompt dialog. The constructor inflates and binds the views, then initDialog fills in the
 * version and content text. initDialog attaches one listener to the confirm button, and the same
 * cancel listener to both the close icon and the yhzs_tv text.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.util.OnclickUtil;

public class UpdateDialog extends Dialog {

    private TextView version_tv, context_tv, yhzs_tv;
    private Button ok_btn;
    private ImageView btn_close;
    private Context context;

    public UpdateDialog(@NonNull Context context, String vresion_msg, String context_msg) {
        super(context);
        this.context = context;
        initView();
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        version_tv = mView.findViewById(R.id.version_tv);
        context_tv = mView.findViewById(R.id.context_tv);
        yhzs_tv = mView.findViewById(R.id.yhzs_tv);
        ok_btn = mView.findViewById(R.id.ok_btn);
        btn_close = mView.findViewById(R.id.btn_close);
        super.setContentView(mView);
    }

    public void initDialog(String content, String versionCode, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Prefixes "V" to the version: versionCode "3" shows "V3", and a null versionCode shows
        // "Vnull" through Java string concatenation.
        String versionText = "V" + versionCode;
        version_tv.setText(versionText);
        context_tv.setText(content);
        OnclickUtil.setOnClickListener(ok_btn, okListener);
        OnclickUtil.setOnClickListener(btn_close, cancelListener);
        // yhzs_tv gets the cancel listener, so tapping it acts exactly like the close icon.
        OnclickUtil.setOnClickListener(yhzs_tv, cancelListener);
    }
}
