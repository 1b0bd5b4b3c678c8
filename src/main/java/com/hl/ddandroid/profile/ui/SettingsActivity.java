/*
 * Settings screen that shows the app version and routes each tapped entry to its screen or helper.
 * Logout clears the stored tokens, signs out through XiaoEWeb and DemoHelper, and then restarts
 * MainActivity in a fresh task.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.MainActivity;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.util.SetUserHelper;
import com.hl.ddandroid.util.Util;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

/**
 * 通用设置界面
 */

public class SettingsActivity extends BaseActivity {


    @BindView(R.id.version_tv)
    TextView version_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Shows the version name; tapping this view toasts the version code instead.
        version_tv.setText(Util.getVersionName(this));

    }

    @OnClick(R.id.tv_profile)
    void startProfileActivity() {
        startActivity(new Intent(this, ProfileDetailActivity.class));
    }

    @OnClick(R.id.tv_edit_dandan)
    void onClickDanDanCode() {
        UiHelper.gotoEditDanDanCodeActivity(this);
    }

    @OnClick(R.id.tv_shoucang)
    void tv_shoucang() {
        startActivity(new Intent(this, MyCollectListActivity.class));
    }

    @OnClick(R.id.tv_feedback)
    void startFeedBackActivity() {
        UiHelper.gotoFeedbackActivity(this);
    }

    @OnClick(R.id.tv_about)
    void startAboutActivity() {

        startActivity(new Intent(this, AboutActivity.class));

    }

    @OnClick(R.id.btn_logout)
    void logout() {
        //清空本地session
        SharePreferenceUtil.saveString("XE_TOKEN_KEY", "");
        // The three token entries are overwritten with empty strings rather than removed.
        SharePreferenceUtil.saveString("XE_TOKEN_VALUE", "");
        SharePreferenceUtil.saveString("XE_REFRESH_TOKEN", "");

        //退出小鹅通登陆
        XiaoEWeb.userLogout(this);
        SetUserHelper.setUser();

        //退出环信登陆
        DemoHelper.getInstance().logout(true, null);

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK discards every activity in the current task, so Back
        // cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacy_setting)
    void startPrivacySettingActivity() {

    }


    @OnClick(R.id.version_tv)
    void getVersion(){
        // Prefixing "" turns the numeric version code into a String.
        ToastUtil.show(""+Util.getVersionCode(this));
    }
}
