/*
 * Shows one work-hour record passed in by the caller and lets either the member edit it or a
 * manager set its audit status, then posts it back. The isMember flag given to createIntent
 * decides which inputs are open, and any record whose status is no longer Auditing is locked.
 * submit copies every field from the screen into the same AuditWorkHourInfo, converts it to
 * parameters and sends it. When the callback receives a response, the screen returns RESULT_OK and
 * closes.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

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
import com.hl.ddandroid.profile.model.AuditWorkHourInfo;

import java.util.Calendar;
import java.util.Date;

public class AuditWorkHourDetailActivity extends BaseActivity {
    private static final String KEY_AUDIT_WORK_INFO = "AUDIT_WORK_INFO";
    /**
     * Optional extra; when it is absent onCreate reads false, so the one-argument createIntent
     * opens the manager view.
     */
    private static final String KEY_IS_MEMBER ="IS_MEMBER";
    private static final String FORMATTER = "%s-%02d-%02d";
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_date)
    EditText mDate;
    @BindView(R.id.et_hour)
    EditText mHour;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.spinner_status)
    Spinner mStatusSpinner;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.layout_reject)
    ViewGroup mRejectLayout;
    @BindView(R.id.et_reject_reason)
    EditText mRejectReason;

    private AuditWorkHourInfo mInfo;
    private Calendar mCalendar;
    private boolean mIsMember;

    public static Intent createIntent(Context context,AuditWorkHourInfo info){
        Intent intent = new Intent(context, AuditWorkHourDetailActivity.class);
        intent.putExtra(KEY_AUDIT_WORK_INFO, info);
        return intent;
    }
    public static Intent createIntent(Context context,AuditWorkHourInfo info,boolean isMember){
        Intent intent = createIntent(context,info);
        intent.putExtra(KEY_IS_MEMBER, isMember);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_work_hour_detail);
        mInfo = getIntent().getParcelableExtra(KEY_AUDIT_WORK_INFO);
        mCalendar = Calendar.getInstance();
        mIsMember = getIntent().getBooleanExtra(KEY_IS_MEMBER,false);
        mName.setText(mInfo.getWorkerName());
        mDate.setText(mInfo.getDate());
        mHour.setText(String.valueOf(mInfo.getJobHour()));
        mReason.setText(mInfo.getReason());
        mRejectReason.setText(mInfo.getRejectReason());

        // Inputs are split by role: a member may edit the date, hours and reason, while a manager
        // may set the status and the reject reason. The name is never editable.
        mName.setEnabled(false);
        mDate.setEnabled(mIsMember);
        mHour.setEnabled(mIsMember);
        mReason.setEnabled(mIsMember);

        mStatusSpinner.setEnabled(!mIsMember);
        mRejectReason.setEnabled(!mIsMember);

        // The same array backs both the adapter and the listener, so a spinner position always
        // indexes the matching status.
        final AuditStatus[] statuses = AuditStatus.values();
        // Registered before the adapter and selection are set, so that the initial selection also
        // updates the reject layout.
        mStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateRejectLayoutVisibility(statuses[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The ArrayAdapter shows each status through its toString.
        mStatusSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, statuses));

        // Selects the status whose code matches the record; if none matches, the spinner keeps its
        // first entry.
        for (int i = 0; i < statuses.length; i++) {
            if (statuses[i].code == mInfo.getIsManagerAudit()) {
                mStatusSpinner.setSelection(i);
            }
        }

        // A decided record locks every editable input, whatever the role.
        if (mInfo.getIsManagerAudit() != AuditStatus.Auditing.code) {
            mDate.setEnabled(false);
            mHour.setEnabled(false);
            mReason.setEnabled(false);
            mStatusSpinner.setEnabled(false);
            mRejectReason.setEnabled(false);
        }


    }
    /**
     * The reject-reason block appears only for Reject and is hidden for every other status.
     */
    private void updateRejectLayoutVisibility(AuditStatus status){
        mRejectLayout.setVisibility(status == AuditStatus.Reject? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Every field is read back from the screen, including disabled ones, so the whole record
        // is sent.
        mInfo.setWorkerName(mName.getText().toString());
        mInfo.setDate(mDate.getText().toString());
        // An empty or non-numeric hour is refused with a toast.
        float hour;
        try {
            // Example: " 7.5 " is trimmed and parsed to 7.5.
            hour = Float.parseFloat(mHour.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast(this, "请输入正确的工时");
            return;
        }
        mInfo.setJobHour(hour);
        mInfo.setReason(mReason.getText().toString());
        // The selected item is an AuditStatus because the adapter holds the enum values.
        mInfo.setIsManagerAudit(((AuditStatus)mStatusSpinner.getSelectedItem()).code);
        mInfo.setRejectReason(mRejectReason.getText().toString());
        ServerHelper.getInstance().auditJobHour(ServerHelper.getParamsMapFromModel(mInfo), new ActivityCallback<Object>(this,new TypeToken<ResponseWrapper<Object>>(){}) {
            @Override
            public void onReceived(Object data) {
                ToastUtil.showShortToast(AuditWorkHourDetailActivity.this,"提交成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @OnClick(R.id.et_date)
    void showDatePicker() {
        // Writes the picker's date string into the date field; this picker type offers year, month
        // and date only.
        CommonDatePicker commonDatePicker = new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DATE, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String timeStr) {
                mDate.setText(timeStr);
            }
        });
        commonDatePicker.show();
    }
}
