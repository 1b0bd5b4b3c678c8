/*
 * Changes the payment password once the two entries match, then shows a success message and closes
 * the screen.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;

import java.util.Collections;

public class ChangePayPasswordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText mNewPassword;
    @BindView(R.id.et_password_repeat)
    EditText mNewPasswordRepeat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_password);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Only equality is checked: two identical entries pass, including two empty ones, and a
        // mismatch shows a message and stops before any request.
        if (!TextUtils.equals(mNewPassword.getText().toString(), mNewPasswordRepeat.getText().toString())) {
            ToastUtil.showToast(this, "两次输入的密码不一致，请检查。");
            return;
        }
        // Only the first field's text is sent, under the key "password"; the repeat field serves
        // only the comparison above. Errors are left to ActivityCallback's default handling.
        ServerHelper.getInstance().changePassword(Collections.singletonMap("password", mNewPassword.getText().toString()),
                new ActivityCallback<Object>(ChangePayPasswordActivity.this, new TypeToken<ResponseWrapper<Object>>() {
                }) {
                    @Override
                    public void onReceived(Object o) {
                        // The screen closes only on success, so after a failure the user stays on
                        // the form with both entries still filled in.
                        ToastUtil.showToast(ChangePayPasswordActivity.this, "支付密码修改成功");
                        finish();
                    }
                });
    }
}
