/*
 * Lets the user submit an invitation code and, once the server accepts it, refreshes the locally
 * cached profile before closing with RESULT_OK. The submit handler chains two server calls: the
 * bind request first, then a user-detail request that runs only after the bind succeeds. The
 * returned profile replaces the saved one, so a caller that reads the saved profile after this
 * screen returns sees the updated data. A failed bind shows the server message and then falls
 * through to the base callback's error handling.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.Collections;

public class BindInviteCodeActivity extends BaseActivity {
    @BindView(R.id.et_code)
    EditText mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
    }

    @OnClick(R.id.btn_submit)
    void bind() {
        // The code text is sent exactly as typed, including an empty string, under the single key
        // "invitationCode".
        ServerHelper.getInstance().bindInviteCode(Collections.singletonMap("invitationCode", mInviteCode.getText().toString()), new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object o) {
                // Nested inside the bind success callback so the profile is re-read only after the
                // server has recorded the code; a failed bind never reaches this request.
                ServerHelper.getInstance().getUserDetail(null, new ActivityCallback<ProfileDetail>(BindInviteCodeActivity.this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
                }) {
                    @Override
                    public void onReceived(ProfileDetail profileDetail) {
                        // The profile is saved before setResult and finish, so the caller already
                        // finds fresh data in storage when it handles the result.
                        SharePreferenceUtil.saveObject("PERSIS_PROFILE", profileDetail);
                        setResult(RESULT_OK);
                        ToastUtil.showShortToast(BindInviteCodeActivity.this, "邀请码绑定成功");
                        finish();
                    }
                });
            }

            @Override
            public void onError(int status, String msg) {
                // The server message is shown first; super.onError then runs whatever shared error
                // handling ActivityCallback provides.
                ToastUtil.show(msg);
                super.onError(status, msg);
            }
        });
    }
}
