/*
 * Shows one advance request to a manager for approval or rejection, prefilled from an
 * AuditAdvanceInfo extra. Callers should build the intent with createIntent, because onCreate
 * reads both the advance and the AuditStatus extras. Checking disagree reveals the reject-reason
 * section. Any status other than Auditing shows the recorded decision read-only with submit
 * disabled. Submitting sends the model's fields plus the chosen decision code. On success it
 * returns RESULT_OK and finishes.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.AuditAdvanceInfo;
import com.hl.ddandroid.profile.model.AuditStatus;

import java.util.Map;

public class AuditAdvanceDetailActivity extends BaseActivity {
    @BindView(R.id.et_value)
    EditText mValue;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.radio_agree)
    RadioButton mAgree;
    @BindView(R.id.radio_disagree)
    RadioButton mDisagree;
    @BindView(R.id.et_reject_reason)
    EditText mRejectReason;
    @BindView(R.id.layout_reject)
    ViewGroup mRejectLayout;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    private static final String KEY_ADVANCE = "ADVANCE";
    private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

    private AuditAdvanceInfo mAdvanceInfo;
    private AuditStatus mAuditStatus;

    /**
     * The advance travels as a Parcelable and the status as a Serializable, matching the two
     * getters in onCreate.
     */
    public static Intent createIntent(Context context, AuditAdvanceInfo item, AuditStatus status) {
        Intent intent = new Intent(context, AuditAdvanceDetailActivity.class);
        intent.putExtra(KEY_ADVANCE, item);
        intent.putExtra(KEY_AUDIT_STATUS, status);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_advance_detail);
        mAdvanceInfo = getIntent().getParcelableExtra(KEY_ADVANCE);
        mAuditStatus = (AuditStatus) getIntent().getSerializableExtra(KEY_AUDIT_STATUS);
        mValue.setText(String.format("%.2f", mAdvanceInfo.getValue()));
        mReason.setText(mAdvanceInfo.getReason());
        mRejectReason.setText(mAdvanceInfo.getRejectReason());
        // The section starts hidden, and the listener is registered before the programmatic check
        // below, so a rejected record fires it and shows its reject reason.
        mRejectLayout.setVisibility(View.GONE);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mRejectLayout.setVisibility(i == R.id.radio_disagree ? View.VISIBLE : View.GONE);
            }
        });
        // Only Auditing stays editable. Agree checks the agree button, and any other status checks
        // disagree.
        if (mAuditStatus != AuditStatus.Auditing) {
            mRadioGroup.check(mAuditStatus == AuditStatus.Agree ? R.id.radio_agree : R.id.radio_disagree);
            mSubmitBtn.setEnabled(false);
            mAgree.setEnabled(false);
            mReason.setEnabled(false);
            mRejectReason.setEnabled(false);
            mDisagree.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The reject-reason text is copied into the model even when agree is chosen.
        mAdvanceInfo.setRejectReason(mRejectReason.getText().toString());
        Map<String, String> params = ServerHelper.getParamsMapFromModel(mAdvanceInfo);
        // Agree's code is sent only when agree is checked; otherwise Reject's code is sent,
        // including when nothing is checked and the id is -1.
        params.put("isManagerAudit", String.valueOf(
                (mRadioGroup.getCheckedRadioButtonId() == R.id.radio_agree ? AuditStatus.Agree : AuditStatus.Reject).code));
        ServerHelper.getInstance().auditAdvance(params, new ActivityCallback<Object>(this,
                new TypeToken<ResponseWrapper<Object>>() {
                }) {
            @Override
            public void onReceived(Object s) {
                ToastUtil.showShortToast(AuditAdvanceDetailActivity.this, "提交成功");
                // RESULT_OK tells the caller that the audit was saved.
                setResult(RESULT_OK);
                AuditAdvanceDetailActivity.this.finish();
            }
        });
    }
}
