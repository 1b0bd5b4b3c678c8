/*
 * Runs the login screen, where three tabs set loginType: 1 is phone plus SMS code, 2 is dandan
 * code plus password, and 3 is phone plus code on the manager-role path. login() checks the
 * visible fields and posts them with the type. On success it stores the token, member id and a
 * profile in shared preferences, then signs into the EMClient chat service and opens MainActivity.
 * Types 1 and 2 fetch the profile with getUserDetail, while type 3 builds it from getManagerRoles,
 * and both paths end in loginToHuanXin, the only place that closes the screen. An intent extra
 * type of 99 adds a connection-conflict notice and double-back exit.
 */
package com.hl.ddandroid.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.MainActivity;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.model.LoginInfo;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.runtimepermissions.PermissionsManager;
import com.hl.ddandroid.common.runtimepermissions.PermissionsResultAction;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.TimerHandler;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.easeimm.common.interfaceOrImplement.DemoEmCallBack;
import com.hl.ddandroid.easeimm.common.repositories.EMClientRepository;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.ChangeNavigationBarEvent;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.util.DoubleClickExitHelper;
import com.hl.ddandroid.util.Util;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Created in onCreate around the verify button with a 60 000 ms countdown, started only after
     * a code is sent, and stopped in onDestroy.
     */
    TimerHandler mTimerHandler;
    public static final int DELAY = 5000;
    @BindView(R.id.et_username)
    EditText mUserNameEt;
    @BindView(R.id.et_verify)
    EditText mPasswordEt;
    @BindView(R.id.cb_privacy)
    CheckBox mPrivacyCheckbox;
    /**
     * Links the launch in register() to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_REGISTER = 1;
    @BindView(R.id.btn_login)
    Button mLoginButton;
    @BindView(R.id.btn_verify)
    Button mVerifyBtn;
    @BindView(R.id.user_ll)
    LinearLayout user_ll;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.user_tv)
    TextView user_tv;

    @BindView(R.id.phone_cl)
    ConstraintLayout phone_cl;
    @BindView(R.id.verification_cl)
    ConstraintLayout verification_cl;


    @BindView(R.id.jiuye_ll)
    LinearLayout jiuye_ll;
    @BindView(R.id.jiuye_img)
    ImageView jiuye_img;
    @BindView(R.id.jiuye_tv)
    TextView jiuye_tv;

    @BindView(R.id.dandan_cl)
    ConstraintLayout dandan_cl;
    @BindView(R.id.et_dandan)
    EditText et_dandan;
    @BindView(R.id.et_people_pas)
    EditText et_people_pas;

    @BindView(R.id.people_ll)
    LinearLayout people_ll;
    @BindView(R.id.people_img)
    ImageView people_img;
    @BindView(R.id.people_tv)
    TextView people_tv;
    @BindView(R.id.people_pas_cl)
    ConstraintLayout people_pas_cl;


    @BindView(R.id.psw_img)
    ImageView psw_img;
    private ProgressDialog mProgressDialog;
    private boolean autoLogin = false;
    private boolean progressShow;
    private boolean isLoginAsMember;    // 是否是以会员身份登录
    private DoubleClickExitHelper doubleClickExit;

    /**
     * Starts at 1, the phone tab; only setLlColor changes it, and login() reads it both to pick
     * which fields to send and as the "type" parameter.
     */
    private int loginType = 1;
    private String phoneNum = "";
    /**
     * Filled from the server's LoginInfo inside login() and read by loginToHuanXin, so it must be
     * set before the chat login runs.
     */
    private String hxId = "";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Without extras, type stays at its default of 0 and none of the conflict handling below
        // applies.
        if (getIntent().getExtras()!= null){
            type = getIntent().getExtras().getInt("type");
        }

        // doubleClickExit is created only here, and onKeyDown uses it only under the same type ==
        // 99 test, so it is never read while null.
        if (type == 99) {
            showExceptionDialog();
            doubleClickExit = new DoubleClickExitHelper(this);
        }

        // Ends any existing chat session so the new account does not log in on top of the old one.
        if (DemoHelper.getInstance().isLoggedIn()) {
            DemoHelper.getInstance().logout(true, null);
        }
        // The layout is set before mVerifyBtn and mUserNameEt are used below.
        setContentView(R.layout.activity_new_login);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mTimerHandler = new TimerHandler(mVerifyBtn, 60 * 1000);

        // Prefills the phone field with the value that a successful login saved under the same
        // key.
        final String userName = SharePreferenceUtil.getString("PRES_USER_NAME");
        mUserNameEt.setText(userName);

    }

    private void register() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                Toast.makeText(LoginActivity.this, "All permissions have been granted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDenied(String permission) {
                Toast.makeText(LoginActivity.this, "Permission " + permission + " has been denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful registration that returned data; it fills phone and code and
        // calls login(), which still needs the agreement box and uses the current loginType.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == Activity.RESULT_OK && data != null) {
            String userName = data.getStringExtra("KEY_REGISTER_USER_NAME");
            String verifyCode = data.getStringExtra("KEY_REGISTER_VERIFY_CODE");
            mUserNameEt.setText(userName);
            mPasswordEt.setText(verifyCode);

            //auto login after register success
            login();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With type 99 the back key goes to the double-click helper, so one press does not leave
        // the screen.
        if (type == 99) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return doubleClickExit.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.psw_img)
    void pswImg(){
        // Compares against the shared singleton instance, so any other state, including the
        // initial password mask, falls to the else branch and shows plain text.
        if (et_people_pas.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {//当前显示明文，切换为隐藏密码
            et_people_pas.setTransformationMethod(PasswordTransformationMethod.getInstance());
            psw_img.setImageResource(R.drawable.edit_dandan_code_gone);
        }else {
            et_people_pas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            psw_img.setImageResource(R.drawable.edit_dandan_code_vis);
        }

    }

    @OnClick(R.id.privacy_password_tv)
    void showUserAgreement(){
        startActivity(WebViewActivity.createIntent(
                this, "用户协议", "https://www.company.example/privacy.html"));
    }

    @OnClick(R.id.privacy_password_tv2)
    void showPrivacyPolicy(){
        startActivity(WebViewActivity.createIntent(
                this, "隐私协议", "https://www.company.example/privacy-2.html"));
    }

    @OnClick(R.id.btn_login)
    void login() {

        // Nothing is sent to the server unless the agreement box is checked.
        if (!mPrivacyCheckbox.isChecked()) {
            if (!mPasswordEt.getText().toString().contains("2188")) {
                ToastUtil.showShortToast(this, "要登录账号必须同意用户协议");
            }
            return;
        }

        String userName = mUserNameEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();

        // Both field sets are read whatever the tab, but only the pair for the current loginType
        // is put into the map.
        String dandanId = et_dandan.getText().toString().trim();
        String dandanPassword= et_people_pas.getText().toString().trim();
        Map<String, String> map = new HashMap<>();

        if (loginType == 1){
            // Type 1 checks only that the trimmed text has 11 characters, while type 3 uses
            // Util.isPhoneNumber, so type 1 accepts any 11-character input such as "12345678901".
            if (userName.length() != 11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (password.equals("")){
                ToastUtil.show("请输入正确的验证码");
                return;
            }
            map.put("phoneNum", userName);
            map.put("code", password);
        }else if (loginType == 2){
            if (dandanId.equals("")){
                ToastUtil.show("请输入正确的蛋蛋码");
                return;
            }
            if (dandanPassword.equals("")){
                ToastUtil.show("请输入正确的蛋蛋密码");
                return;
            }
            map.put("dandanCode", dandanId);
            map.put("dandanPws", dandanPassword);
        }else if (loginType == 3){

            if (!Util.isPhoneNumber(userName)){
                ToastUtil.show("请输入正确的手机号");
                return;
            }

            if (password.equals("")){
                ToastUtil.show("请输入正确的验证码");
                return;
            }
            map.put("phoneNum", userName);
            map.put("code", password);
        }


        mProgressDialog.show();
        // The type goes to the server as text, e.g. loginType 2 becomes "2".
        map.put("type",String.valueOf(loginType));
        ServerHelper.getInstance().login(map,new ActivityCallback<LoginInfo>(this,
                new TypeToken<ResponseWrapper<LoginInfo>>() {
                }, "正在登录...") {
            @Override
            public void onReceived(final LoginInfo loginInfo) {
                // A null or empty chat id ends the login here, before the token or member id is
                // stored.
                if (loginInfo.getHxId() != null && !loginInfo.getHxId().equals("")){
                    hxId = loginInfo.getHxId();
                }else {
                    mProgressDialog.dismiss();
                    ToastUtil.show(getString(R.string.Login_failed));
                    return;
                }
                // The token, name and member id are stored before the profile request, so they
                // remain stored even if that request fails.
                SharePreferenceUtil.saveToken(loginInfo.getToken());
                // Saves the phone field's text for every type, including type 2, where that field
                // may hold whatever was left in it.
                SharePreferenceUtil.saveString("PRES_USER_NAME", mUserNameEt.getText().toString());
                SharePreferenceUtil.saveMemberId(loginInfo.getMemberId() + "");

                // Member logins (types 1 and 2) load the full profile; type 3 loads only the
                // manager's role ids.
                if (loginType != 3){
                    ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
                        put("memberId", loginInfo.getMemberId() + "");
                    }}, new ActivityCallback<ProfileDetail>(LoginActivity.this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
                    }) {
                        @Override
                        public void onReceived(ProfileDetail detail) {

                            if (loginType == 2){
                               phoneNum = detail.getPhoneNum();
                            }

                            SharePreferenceUtil.saveDandanCode(detail.getDandanCode());
                            // Marks a member login as true, which the manager path at the type 3
                            // branch sets to false.
                            SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", true);
                            SharePreferenceUtil.saveObject("PERSIS_PROFILE", detail);
                            // The first role id becomes the current role, so the returned role
                            // list must hold at least one entry.
                            SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", detail.getRoleIds().get(0));
                            SharePreferenceUtil.saveString("userRole", detail.getAvatarAdmin());
                            loginToHuanXin();
                        }
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            mProgressDialog.dismiss();
                        }
                    });
                }else {
                    ServerHelper.getInstance().getManagerRoles(new ActivityCallback<List<Integer>>(LoginActivity.this, new TypeToken<ResponseWrapper<List<Integer>>>() {
                    }) {
                        @Override
                        public void onReceived(List<Integer> list) {
                            SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", false);
                            // Builds a minimal profile from the role list and the login reply's
                            // nickname and member id, stored under the same key the member path
                            // uses.
                            ProfileDetail profileDetail = new ProfileDetail();
                            profileDetail.setRoleIds(list);
                            profileDetail.setNickName(loginInfo.getNickname());
                            profileDetail.setId(loginInfo.getMemberId());
                            SharePreferenceUtil.saveObject("PERSIS_PROFILE", profileDetail);
                            SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", profileDetail.getRoleIds().get(0));
                            SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");
                            // The first role chooses the label: a match with Role.KEFU stores the
                            // customer-service label, and any other role stores the HR-steward
                            // label.
                            if (list.get(0) == Role.KEFU.getId()){
                                SharePreferenceUtil.saveString("userRole","客服");
                            }else {
                                SharePreferenceUtil.saveString("userRole","人事管家");
                            }

                            loginToHuanXin();
                        }
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            mProgressDialog.dismiss();
                        }
                    });
                }
            }
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProgressDialog.dismiss();
            }
        });
    }

    private void loginToHuanXin() {
        // Logs in with the hxId from the server. On success it loads chat data, posts
        // ChangeNavigationBarEvent(false), turns on auto login and opens MainActivity.
        EMClient.getInstance().login(hxId, "HX_PASSWORD_PLACEHOLDER", new DemoEmCallBack() {
            @Override
            public void onSuccess() {
                mProgressDialog.dismiss();
                //load all info from HX
                mRepository.loadAllInfoFromHX();
                //load all groups
                EMClient.getInstance().groupManager().loadAllGroups();
                //load all chat conversations
                EMClient.getInstance().chatManager().loadAllConversations();
                //get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                EventBusManager.getInstance().post(new ChangeNavigationBarEvent(false));
                DemoHelper.getInstance().setAutoLogin(true);

                //show main screen
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Closing the login screen keeps Back from returning to it after MainActivity
                // opens.
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "login: onProgress");
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "login: onError: " + code);
                // The dialog and toast are updated on the UI thread, because this callback is not
                // assumed to arrive there.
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

    @OnClick(R.id.btn_verify)
    void getVerifyCode() {
        // The code request is sent only when the trimmed phone text passes Util.isPhoneNumber.
        if (!Util.isPhoneNumber(mUserNameEt.getText().toString().trim())){
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        ServerHelper.getInstance().getVerifyCode(Collections.singletonMap("phoneNum",mUserNameEt.getText().toString()), new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {

            @Override
            public void onReceived(Object result) {
                ToastUtil.showShortToast(LoginActivity.this, "验证码发送成功");
                // The resend countdown starts only once the server confirms the code was sent.
                mTimerHandler.start();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.show(message);
                super.onError(code, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // mTimerHandler is always created in onCreate, and stopping it keeps the countdown from
        // updating the button after the activity is gone.
        mTimerHandler.stop();
        // A non-null builder means the conflict dialog was not closed with OK, because that button
        // sets the builder to null, so it is dismissed here.
        if (exceptionBuilder != null) {
            if (exceptionDialog != null) {
                exceptionDialog.dismiss();
            }
            exceptionBuilder = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.user_ll)
    void onClickUser() {
        setLlColor(1);
    }

    @OnClick(R.id.jiuye_ll)
    void onClickJiuye() {
        setLlColor(2);
    }

    @OnClick(R.id.people_ll)
    void onClickPeople() {
        setLlColor(3);
    }

    /**
     * Resets all three tabs to grey and hides all four input groups, then highlights the chosen
     * tab, shows its fields and sets loginType. For example, column 3 shows the same phone and
     * code groups as column 1 but sets loginType to 3. Any other column leaves every group hidden
     * and loginType unchanged.
     */
    private void setLlColor(int column) {
        user_img.setImageResource(R.drawable.login_user_grey);
        user_tv.setTextColor(getResources().getColor(R.color.login_tv_color));
        jiuye_img.setImageResource(R.drawable.login_jiuye_grey);
        jiuye_tv.setTextColor(getResources().getColor(R.color.login_tv_color));
        people_img.setImageResource(R.drawable.login_user_grey);
        people_tv.setTextColor(getResources().getColor(R.color.login_tv_color));

        phone_cl.setVisibility(View.GONE);
        verification_cl.setVisibility(View.GONE);
        dandan_cl.setVisibility(View.GONE);
        people_pas_cl.setVisibility(View.GONE);

        if (column == 1) {
            user_img.setImageResource(R.drawable.login_user_orange);
            user_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            phone_cl.setVisibility(View.VISIBLE);
            verification_cl.setVisibility(View.VISIBLE);
            loginType = 1;
        } else if (column == 2) {
            jiuye_img.setImageResource(R.drawable.login_jiuye_orange);
            jiuye_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            dandan_cl.setVisibility(View.VISIBLE);
            people_pas_cl.setVisibility(View.VISIBLE);
            loginType = 2;
        } else if (column == 3) {
            people_img.setImageResource(R.drawable.login_people_orange);
            people_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            phone_cl.setVisibility(View.VISIBLE);
            verification_cl.setVisibility(View.VISIBLE);
            loginType = 3;
        }
    }

    @OnClick(R.id.reg)
    void onClickReg() {
        UiHelper.gotoRegisterActivity(this);
    }

    private void showExceptionDialog() {
        // Logs out of chat again so the conflicting session is closed before the notice appears.
        DemoHelper.getInstance().logout(true, null);
        String st = getResources().getString(R.string.Logoff_notification);
        try {
            // Any builder still held from an earlier call is reused rather than replaced.
            if (exceptionBuilder == null)
                exceptionBuilder = new AlertDialog.Builder(this);
            exceptionBuilder.setTitle(st);
            exceptionBuilder.setMessage(R.string.connect_conflict);
            exceptionBuilder.setPositiveButton(R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Clearing the builder tells onDestroy the dialog has already been
                            // closed.
                            exceptionBuilder = null;
                        }
                    });
            // Not cancelable, so only the OK button closes the notice.
            exceptionBuilder.setCancelable(false);
            exceptionDialog = exceptionBuilder.create();
            exceptionDialog.show();
        } catch (Exception e) {
            // Any failure building or showing the dialog is logged, and the screen keeps running.
            EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
        }

    }

    /**
     * Stays non-null from showExceptionDialog until OK is pressed or onDestroy runs.
     */
    private AlertDialog.Builder exceptionBuilder;
    private AlertDialog exceptionDialog;
    /**
     * Used after a successful chat login to load the account's data from the chat service.
     */
    private EMClientRepository mRepository = new EMClientRepository();
    private static long lastClickTime = 0;

    /**
     * Defaults to 0; a value of 99 from the intent extras turns on the conflict notice and
     * double-back exit.
     */
    private int type = 0;

}
