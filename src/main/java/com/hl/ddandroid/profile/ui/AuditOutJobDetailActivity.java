/*
 * Shows one out-job request passed in by the caller and lets a manager agree to it or reject it.
 * onCreate reads the OutJobInfo extra that createIntent stores, fills the fields, and locks the
 * form when the record already carries a decision. submit writes the chosen decision and the
 * reject reason back into that same object and posts it. When the callback receives a response,
 * the screen returns RESULT_OK and closes, and the list screen uses that result to refresh.
 */
package com.hl.ddandroid.profile.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.OutJobInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AuditOutJobDetailActivity extends BaseActivity {
    /**
     * Extra key shared by createIntent and onCreate; both must use the same key for the record to
     * arrive.
     */
    private static final String KEY_OUT_JOB = "OUT_JOB";
    private static final String FORMATTER = "%d-%02d-%02d";

    @BindView(R.id.et_date)
    EditText mDate;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.btn_submit)
    Button mSubmitButton;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_agree)
    RadioButton mAgree;
    @BindView(R.id.radio_disagree)
    RadioButton mDisagree;
    @BindView(R.id.layout_reject)
    ViewGroup mRejectLayout;
    @BindView(R.id.et_reject_reason)
    EditText mRejectReason;

    private OutJobInfo mOutJobInfo;
    private Calendar mCalendar;

    /**
     * The record travels as a Parcelable extra and is read back with getParcelableExtra in
     * onCreate.
     */
    public static Intent createIntent(Context context, OutJobInfo outJobInfo) {
        Intent intent = new Intent(context, AuditOutJobDetailActivity.class);
        intent.putExtra(KEY_OUT_JOB, outJobInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audit_out_job_detail);

        mCalendar = Calendar.getInstance();

        mOutJobInfo = getIntent().getParcelableExtra(KEY_OUT_JOB);
        buildDetailUI(mOutJobInfo);
    }

    /**
     * The reject-reason block starts hidden and is shown only while the disagree button is
     * checked.
     */
    private void buildDetailUI(OutJobInfo outJobInfo) {
        mDate.setText(outJobInfo.getWantTime());
        mReason.setText(outJobInfo.getReason());
        mRejectReason.setText(outJobInfo.getRejectReason());
        mRejectLayout.setVisibility(View.GONE);
        // The listener is registered before the check call below, so that check also drives
        // visibility. For a record that is already rejected, radio_disagree is checked, the
        // listener fires, and the reject reason becomes visible.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mRejectLayout.setVisibility(checkedId == R.id.radio_disagree ? View.VISIBLE : View.GONE);
            }
        });

        // Any code other than Auditing counts as decided. Agree checks the agree button and every
        // other code checks disagree. All inputs and the submit button are then disabled, so the
        // decision cannot be sent again from this screen.
        if (outJobInfo.getIsManageAudit() != AuditStatus.Auditing.code) {

            mRadioGroup.check(outJobInfo.getIsManageAudit() == AuditStatus.Agree.code  ? R.id.radio_agree:R.id.radio_disagree);

            mDate.setEnabled(false);
            mReason.setEnabled(false);
            mRejectReason.setEnabled(false);
            mAgree.setEnabled(false);
            mDisagree.setEnabled(false);
            mSubmitButton.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // -1 means no button in the group is checked, so submit stops here with a toast and sends
        // nothing.
        if(mRadioGroup.getCheckedRadioButtonId() == -1){
            ToastUtil.showShortToast(this,"请选择同意或驳回！");
            return;
        }
        // When this callback receives data, the screen reports RESULT_OK to the caller and closes.
        ActivityCallback<String> callback = new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String data) {
                ToastUtil.showShortToast(AuditOutJobDetailActivity.this, "提交成功");
                setResult(RESULT_OK);
                finish();
            }
        };
        // Example: with disagree checked, agree is false, so the Reject code is stored on the
        // record and sent.
        boolean agree = mRadioGroup.getCheckedRadioButtonId() == R.id.radio_agree;
        int isMangerAudit = (agree? AuditStatus.Agree : AuditStatus.Reject).code;
        mOutJobInfo.setIsManageAudit(isMangerAudit);
        // The reject reason is copied even when agreeing, so whatever text the hidden field holds
        // is sent as well.
        mOutJobInfo.setRejectReason(mRejectReason.getText().toString());
        Map<String, String> params = ServerHelper.getParamsMapFromModel(mOutJobInfo);
        // The decision is also put under isManagerAudit directly, in addition to the fields
        // converted from the model.
        params.put("isManagerAudit",String.valueOf(isMangerAudit));
        ServerHelper.getInstance().managerAuditOutJobForm(params, callback);
        
    }

    /**
     * The clicked view is passed in, so the picked date-time string is written into that same
     * field.
     */
    @OnClick(R.id.et_date)
    void showDatePicker(final EditText editText) {
        CommonDatePicker commonDatePicker = new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String timeStr) {
                editText.setText(timeStr);
            }
        });
        commonDatePicker.show();
    }

    private void showTimePicker(final EditText editText, final int year, final int month, final int dayOfMonth) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
                editText.setText(String.format(FORMATTER, year, month + 1, dayOfMonth, hourOfDay, minutes, 0));
            }
        }, 6, 0, false);
        timePickerDialog.show();
    }
}
