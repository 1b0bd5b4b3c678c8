/*
 * Edits the user's signature, capped at 80 characters, with a live current/maximum counter.
 * onCreate fills the field from the saved profile, installs the length filter, moves the cursor to
 * the end and adds a watcher that refreshes the counter after each change. updateSignature sends
 * the text under "mySign". On success it updates and posts the cached profile on the default
 * EventBus. After 200 ms it posts UpdateSingature through EventBusManager and closes the screen.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.UpdateSingature;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditSignatureActivity extends BaseActivity {

    /**
     * Used as both the input filter's limit and the counter's denominator.
     */
    private static final int SIGNATURE_MAX_LENGTH = 80;

    @BindView(R.id.edit_text)
    EditText mEditText;

    @BindView(R.id.tv_limit)
    TextView mLimitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_signature);
        ProfileDetail detail = ProfileDetail.getSavedProfile();
        mEditText.setText(detail.getMySign());
        // The filter is installed after setText, and it applies to later edits only. A saved
        // signature already longer than 80 characters is kept as it is, and the counter would then
        // show, for example, 85/80.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SIGNATURE_MAX_LENGTH)});
        // Places the cursor after the existing text, so typing continues the saved signature.
        mEditText.setSelection(mEditText.getText().length());
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLengthLimit();
            }
        });
        // Called once directly because the watcher was added after setText and has not run yet.
        // Example: a 12-character saved signature shows "12/80".
        updateLengthLimit();
    }

    private void updateLengthLimit() {
        mLimitText.setText(String.format("%d/%d", mEditText.getText().length(), SIGNATURE_MAX_LENGTH));
    }

    @OnClick(R.id.tv_right) void updateSignature() {
        Map<String, String> param = new HashMap<>();
        param.put("mySign", mEditText.getText().toString());
        ServerHelper.getInstance().updateMySignature(param, new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object object) {
                ToastUtil.showShortToast(EditSignatureActivity.this, "修改签名成功");
                // Re-reads the saved profile on success, since this activity keeps no profile of
                // its own, then updates its signature before posting it.
                ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
                profileDetail.setMySign(mEditText.getText().toString());
                EventBus.getDefault().post(profileDetail);
                // The Handler attaches to the Looper of the thread running onReceived. The 200 ms
                // delay puts the EventBusManager post and finish after the EventBus post and the
                // toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusManager.getInstance().post(new UpdateSingature(mEditText.getText().toString()));
                        EditSignatureActivity.this.finish();
                    }
                }, 200);
            }
        });
    }
}
