/*
 * Advance application form. On creation it fetches the member's available advance limit from the
 * server and shows it. submit checks that the amount and reason are filled in, that the amount
 * parses as a number and that it does not exceed the limit. It then sends the member id, the
 * reason and the typed amount, and returns RESULT_OK on success.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdvanceApplyActivity extends BaseActivity {

    @BindView(R.id.et_reason)
    TextView mReason;
    @BindView(R.id.et_value)
    TextView mValue;
    @BindView(R.id.tv_available)
    TextView mAvailable;

    /**
     * Read when the activity object is built, before onCreate; its id is the memberId for both
     * requests.
     */
    ProfileDetail mProfile = ProfileDetail.getSavedProfile();

    // 可支额度
    private float mAdvanceRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_apply);

        // A one-entry immutable map is enough for the limit query.
        Map<String, String> params = Collections.singletonMap("memberId", String.valueOf(mProfile.getId()));
        ServerHelper.getInstance().getAdvanceRange(params, new ActivityCallback<Float>(this, new TypeToken<ResponseWrapper<Float>>() {}) {
            @Override
            public void onReceived(Float range) {
                // Stored for submit's limit check; until this reply arrives the limit is 0.
                mAdvanceRange = range;

                // Two decimals are shown, so a limit of 1234.5 displays as ￥1234.50.
                mAvailable.setText(String.format("可预支额度￥%.2f", range));
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String value = mValue.getText().toString();

        // Checks run in order and stop at the first failure: empty amount, empty reason,
        // unparsable amount, amount over the limit.
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShortToast(this, "金额不能为空, 请修改");
            return;
        }

        if (TextUtils.isEmpty(mReason.getText().toString())) {
            ToastUtil.showShortToast(this, "申请原因不能为空, 请修改");
            return;
        }

        float amount;
        try {
            // parseFloat accepts forms such as "12.5" or "1e2" (100); text like "abc" throws and
            // shows the format message.
            amount = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast(this, "金额格式不正确, 请修改");
            return;
        }
        // An amount equal to the limit passes: with a limit of 500, "500" is accepted and "500.01"
        // is rejected. Before the limit reply arrives, every positive amount is rejected.
        if (amount > mAdvanceRange) {
            ToastUtil.showShortToast(this, "金额不能超过当前额度, 请修改");
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(mProfile.getId()));
        params.put("reason", mReason.getText().toString());
        // The amount goes out as typed, not as the parsed float.
        params.put("munMoney", value);

        ServerHelper.getInstance().applyAdvance(params, new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {}) {
            @Override
            public void onReceived(String value) {
                ToastUtil.showShortToast(AdvanceApplyActivity.this, "提交成功");
                setResult(RESULT_OK);
                AdvanceApplyActivity.this.finish();
            }
        });
    }
}
