/*
 * Lets the current member view their résumé and send it to a chosen position. createIntent stores
 * the factory and position ids. onCreate wires the send button and starts loadResume, which fills
 * a text view from the server résumé. sendResume reuses the member parameters, adds both ids and,
 * on success, returns RESULT_OK and finishes. Both requests take the member id from
 * ProfileDetail.getSavedProfile().
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.ResumeInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the member's resume and sends it for the position the caller applied to. RESULT_OK tells
 * the caller that the resume was sent.
 */
public class ResumeActivity extends BaseActivity {
    /**
     * Used by createIntent to store the ids and by sendResume to read them back.
     */
    private static final String KEY_FACTORY_ID = "FACTORY_ID";
    private static final String KEY_POSITION_ID = "POSITION_ID";

    public static Intent createIntent(Context context, int factoryId, int positionId) {
        Intent intent = new Intent(context, ResumeActivity.class);
        intent.putExtra(KEY_FACTORY_ID, factoryId).putExtra(KEY_POSITION_ID, positionId);
        return intent;
    }

    private TextView mResumeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        mResumeText = findViewById(R.id.tv_resume);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendResume());
        // Loading starts right away, but the send button is already active, so a résumé can be
        // sent before its text appears.
        loadResume();
    }

    /**
     * Builds a new map on every call, so sendResume can add its keys without affecting the
     * parameters loadResume uses.
     */
    private Map<String, String> createMemberParams() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(ProfileDetail.getSavedProfile().getId()));
        return params;
    }

    private void loadResume() {
        ServerHelper.getInstance().getResume(createMemberParams(), new ActivityCallback<ResumeInfo>(
                this, new TypeToken<ResponseWrapper<ResumeInfo>>() {
        }) {
            @Override
            public void onReceived(ResumeInfo info) {
                ResumeInfo.ResumeBean resume = info.getResume();
                // Builds five labelled lines. For example, workYear 3 appears as "工作年限：3", and the
                // sex line shows the text mapped from sexId.
                mResumeText.setText(String.format("姓名：%s\n性别：%s\n工作年限：%s\n学历：%s\n电话：%s",
                        resume.getRealName(), DataSourceMappers.getValueWithId(resume.getSexId()),
                        resume.getWorkYear(), resume.getEducation(), resume.getPhoneNum()));
            }
        });
    }

    private void sendResume() {
        Map<String, String> params = createMemberParams();
        // A missing extra falls back to 0 and is sent as "0".
        params.put("factoryId", String.valueOf(getIntent().getIntExtra(KEY_FACTORY_ID, 0)));
        params.put("positionId", String.valueOf(getIntent().getIntExtra(KEY_POSITION_ID, 0)));
        ServerHelper.getInstance().sendResume(params, new ActivityCallback<Object>(
                this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object o) {
                ToastUtil.show("简历投递成功");
                // Set before finish() so the caller knows the résumé was sent.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
