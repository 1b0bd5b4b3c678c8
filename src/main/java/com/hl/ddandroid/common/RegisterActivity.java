/*
 * Registers a new account from a phone number, SMS code, nickname and invitation code, then logs
 * the user in. Sending a code starts a countdown on the code button. After registration succeeds,
 * the code saves the token, phone number and member id, fetches the user's profile and saves parts
 * of it. Only then does it log into the chat service with the phone number as the user name. The
 * main screen opens, and this activity finishes, only after that chat login succeeds.
 */
package com.hl.ddandroid.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.MainActivity;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.TimerHandler;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.network.response.entity.RegisterInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    public static final String KEY_REGISTER_USER_NAME = "KEY_REGISTER_USER_NAME";
    public static final String KEY_REGISTER_VERIFY_CODE = "KEY_REGISTER_VERIFY_CODE";

    @BindView(R.id.btn_register)
    Button mRegister;
    @BindView(R.id.cb_privacy)
    CheckBox mPrivacyCheckbox;
    @BindView(R.id.btn_verify)
    Button mVerifyCode;
    @BindView(R.id.et_invite)
    EditText mInvite;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_verify)
    EditText mVerify;
    @BindView(R.id.et_phone)
    EditText mPhone;

    private ProgressDialog mProgressDialog;
    /**
     * Set from the phone field only after registration succeeds, and used as the chat login name;
     * it stays empty until then.
     */
    private String phoneNumber = "";

    TimerHandler mTimerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        mProgressDialog = new ProgressDialog(this);
        // Created once with the verify button; started after a code is sent and stopped in
        // onDestroy.
        mTimerHandler = new TimerHandler(mVerifyCode, 60000);
    }

    @OnClick(R.id.btn_register)
    void register() {
        // Only the length is checked, and without trimming, so a 10-character entry is rejected
        // before any request while any 11 characters pass.
        if(mPhone.getText().toString().length()!=11){
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        // The phone check runs first, so when both checks fail the user sees only the phone
        // message.
        if (!mPrivacyCheckbox.isChecked()) {
            ToastUtil.showShortToast(this, "要注册账号必须同意用户协议");
            return;
        }
        // All four fields are sent exactly as typed, and an empty invitation code or name is sent
        // as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", mPhone.getText().toString());
        params.put("code", mVerify.getText().toString());
        params.put("invitationCode", mInvite.getText().toString());
        params.put("nickName", mName.getText().toString());
        ServerHelper.getInstance().register(params, new ActivityCallback<RegisterInfo>(this, new TypeToken<ResponseWrapper<RegisterInfo>>() {
        }) {
            @Override
            public void onReceived(RegisterInfo result) {
                // The phone field is read again, trimmed, when the response arrives; this value is
                // saved and later used for the chat login.
                phoneNumber = mPhone.getText().toString().trim();
                ToastUtil.showShortToast(RegisterActivity.this, "注册成功");
                SharePreferenceUtil.saveToken(result.getToken());
                SharePreferenceUtil.saveString("PRES_USER_NAME", phoneNumber);
                SharePreferenceUtil.saveMemberId("" + result.getUserInfo().getId());
                Map<String, String> params = new HashMap<>();
                params.put("phoneNum", phoneNumber);
                params.put("code", "");
                // The profile is fetched using the member id returned by registration, and the
                // chat login waits until that response arrives.
                ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
                    put("memberId", "" + result.getUserInfo().getId());
                }}, new ActivityCallback<ProfileDetail>(RegisterActivity.this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
                }) {
                    @Override
                    public void onReceived(ProfileDetail profileDetail) {
                        SharePreferenceUtil.saveDandanCode(profileDetail.getDandanCode());
                        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", true);
                        SharePreferenceUtil.saveObject("PERSIS_PROFILE", profileDetail);
                        // The first role id in the profile becomes the stored current role.
                        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", profileDetail.getRoleIds().get(0));
                        SharePreferenceUtil.saveString("userRole", profileDetail.getAvatarAdmin());
                        loginToHuanXin();
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_verify)
    void getVerifyCode() {
        // Only an empty field is rejected here; the 11-character check applies only when
        // registering.
        if (mPhone.getText().toString().equals("")){
            ToastUtil.show("请输入手机号码");
            return;
        }
        Map<String, String> params = Collections.singletonMap("phoneNum", mPhone.getText().toString());
        ServerHelper.getInstance().getVerifyCode(params, new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object parsedResponse) {
                ToastUtil.showShortToast(RegisterActivity.this, "验证码发送成功");
                // The countdown starts only after the server confirms the code was sent.
                mTimerHandler.start();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
                // Shows the server's message first, then still runs the default error handling.
                super.onError(code, msg);
            }

        });
    }


    @OnClick(R.id.tv_privacy)
    void showUserAgreement() {
        startActivity(WebViewActivity.createIntent(this, "用户协议", "https://www.company.example/privacy.html"));
    }

    @OnClick(R.id.tv_privacy_s)
    void showPrivacyPolicy() {
        startActivity(WebViewActivity.createIntent(this, "隐私协议", "https://www.company.example/privacy-2.html"));
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating the button after the activity is
        // destroyed.
        mTimerHandler.stop();
        super.onDestroy();
    }

    private void loginToHuanXin() {
        EMClient.getInstance().login(phoneNumber, "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {

            @Override
            public void onSuccess() {
                // After chat login, groups and conversations are loaded and the user info request
                // is started before the main screen opens.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                mProgressDialog.dismiss();
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                // The dialog appears only when the library reports progress, and it is dismissed
                // on success or on error.
                mProgressDialog.show();
            }

            @Override
            public void onError(int code, final String message) {
                // Hyphenate may deliver this callback off the main thread, so the dialog and toast
                // are handled on the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        mProgressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }



}
