/*
 * Lets the user reset the wallet payment password. The flow is: request an SMS code for the
 * entered phone number, then send phone, ID card number, new password, its repeat and the code in
 * one request. mTimerHandler ties the two steps together. It wraps the verify-code button and is
 * started only after a code is sent. It is stopped in onDestroy(). On success the screen toasts
 * and closes.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.widget.Button;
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
import com.hl.ddandroid.common.view.TimerHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ForgetPayPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_verify)
    EditText mVerify;
    @BindView(R.id.btn_verify)
    Button mVerifyCode;
    @BindView(R.id.et_id_card)
    EditText mIdCard;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.et_password_repeat)
    EditText mPasswordRepeat;
    @BindView(R.id.btn_submit)
    Button mSubmit;
    /**
     * Created in onCreate() and used by getVerifyCode() and onDestroy(), so neither can run before
     * onCreate().
     */
    TimerHandler mTimerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_password);
        // Given the verify button and 60 * 1000 = 60000. It is started only when the server
        // confirms that a code was sent.
        mTimerHandler = new TimerHandler(mVerifyCode, 60 * 1000);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // No local checks are made. Empty fields and mismatched passwords are sent exactly as
        // typed, and only the server's answer decides the result.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", mPhone.getText().toString());
        params.put("idCardNum", mIdCard.getText().toString());
        params.put("password", mPassword.getText().toString());
        params.put("comfirmPassword", mPasswordRepeat.getText().toString());
        params.put("code", mVerify.getText().toString());

        ServerHelper.getInstance().forgetWalletPassword(params, new ActivityCallback<Object>(
                this, new TypeToken<ResponseWrapper<Object>>() {}
        ) {
            @Override
            public void onReceived(Object o) {
                ToastUtil.showShortToast(ForgetPayPasswordActivity.this, "支付密码修改成功");
                ForgetPayPasswordActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.btn_verify)
    void getVerifyCode() {
        // Sends just the phone number as a single-entry map. The number is read at tap time, so
        // editing it afterwards does not affect a request already sent.
        ServerHelper.getInstance().getVerifyCode(
                Collections.singletonMap("phoneNum", mPhone.getText().toString()),
                new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {}) {

                    @Override
                    public void onReceived(Object o) {
                        ToastUtil.showShortToast(ForgetPayPasswordActivity.this, "验证码发送成功");
                        // The countdown starts only after a successful send, so a failed request
                        // leaves the button as it was.
                        mTimerHandler.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message first, then hands over to the base callback's
                        // normal error handling.
                        ToastUtil.show(msg);
                        super.onError(code, msg);
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before the activity is torn down, so it does not keep driving a
        // destroyed button.
        mTimerHandler.stop();
        super.onDestroy();
    }
}
