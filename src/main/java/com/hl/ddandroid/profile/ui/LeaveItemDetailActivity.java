/*
 * One screen serves two purposes, filing a new leave request and viewing or editing an existing
 * one. The choice is made by whether the Intent carries a LeaveInfo parcel. onCreate() picks
 * buildRegisterUI() or buildDetailUI(). registerLeave() then reuses mLeaveInfo: it is null in
 * register mode and already filled in edit mode. It copies the form into it and calls either the
 * submit or the update endpoint. A successful save returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.hl.ddandroid.profile.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.LeaveInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LeaveItemDetailActivity extends BaseActivity {

    private static final String KEY_LEAVE_INFO = "LEAVE_INFO";
    /**
     * Builds a year-month-day hour:minute:second string with zero-padded fields, for example month
     * 3, day 7, 9:05:00 prints as "-03-07 09:05:00" after the year.
     */
    private static final String FORMATTER = "%d-%02d-%02d %02d:%02d:%02d";

    @BindView(R.id.et_start)
    EditText mStart;
    @BindView(R.id.et_end)
    EditText mEnd;
    @BindView(R.id.spinner_type)
    Spinner mTypeSpinner;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.et_status)
    EditText mStatus;
    @BindView(R.id.layout_reject)
    ViewGroup mRejectLayout;
    @BindView(R.id.et_reject_reason)
    EditText mRejectReason;
    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;
    @BindView(R.id.layout_status)
    ViewGroup mStatusLayout;
    @BindView(R.id.btn_submit)
    Button mSubmitButton;

    Calendar mCalendar = Calendar.getInstance();

    public static Intent createIntent(Context context, LeaveInfo arg) {
        Intent intent = new Intent(context, LeaveItemDetailActivity.class);
        intent.putExtra(KEY_LEAVE_INFO, arg);
        return intent;
    }

    /**
     * Null means "new request" and non-null means "existing record". registerLeave() reads this
     * both to choose the endpoint and to decide whether to create a new object.
     */
    private LeaveInfo mLeaveInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_item_detail);
        // A missing extra yields null, and that is what selects register mode.
        mLeaveInfo = getIntent().getParcelableExtra(KEY_LEAVE_INFO);
        if (mLeaveInfo == null) {
            buildRegisterUI();
        } else {
            buildDetailUI(mLeaveInfo);
        }
    }

    /**
     * Fills the form from an existing record and shows the status row. The reject-reason row is
     * shown only for rejected records. Every input and the submit button stay enabled only while
     * the record is still under audit.
     */
    private void buildDetailUI(final LeaveInfo leaveInfo) {
        mWizardActionBar.setTitle("请假详情");
        mStart.setText(leaveInfo.getStartTime());
        mEnd.setText(leaveInfo.getEndTime());
        final List<DataSourceItem> dataSourceItemList =
                DataSourceMappers.getVacateTypeMapper().getDataSourceItemList();
        // Builds a list of ids parallel to the spinner items, so an id can be turned into a
        // spinner position.
        final List<Integer> mapKeyList = new ArrayList<>();
        for (DataSourceItem dataSourceItem : dataSourceItemList) {
            mapKeyList.add(Integer.valueOf(dataSourceItem.getId()));
        }
        mTypeSpinner.setAdapter(
                new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                        dataSourceItemList));
        // Looks up the record's type among the ids. With ids [1, 2, 3] and type 2, indexOf gives 1
        // and the spinner shows the second entry.
        mTypeSpinner.setSelection(mapKeyList.indexOf(Integer.valueOf(leaveInfo.getType())));
        mReason.setText(leaveInfo.getReason());
        mStatus.setText(AuditStatus.getStatusDescWithCode(leaveInfo.getStatus()));
        mStatusLayout.setVisibility(View.VISIBLE);
        mRejectLayout.setVisibility(
                (leaveInfo.getStatus() == AuditStatus.Reject.code) ? View.VISIBLE : View.GONE);
        mRejectReason.setText(leaveInfo.getRejectReason());

        // Any status other than Auditing locks the form, so approved or rejected requests are
        // shown but cannot be resubmitted.
        if (mLeaveInfo.getStatus() != AuditStatus.Auditing.code) {
            mStart.setEnabled(false);
            mEnd.setEnabled(false);
            mTypeSpinner.setEnabled(false);
            mReason.setEnabled(false);
            mStatus.setEnabled(false);
            mRejectReason.setEnabled(false);
            mSubmitButton.setEnabled(false);
        }
    }

    /**
     * Clears the form and hides the status, reject and status-row views, because a new request has
     * no audit state yet. The spinner starts on its first type.
     */
    private void buildRegisterUI() {
        mWizardActionBar.setTitle("请假申请");
        mStart.setText("");
        mEnd.setText("");
        mTypeSpinner.setAdapter(
                new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                        DataSourceMappers.getVacateTypeMapper().getDataSourceItemList()));
        mReason.setText("");
        mStatus.setVisibility(View.GONE);
        mStatusLayout.setVisibility(View.GONE);
        mRejectLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_submit)
    void registerLeave() {
        // Captured before mLeaveInfo is filled below. This means the callbacks and the endpoint
        // choice still know that the request started as a new one.
        final boolean isRegister = (mLeaveInfo == null);
        ActivityCallback callback = new ActivityCallback<String>(this,
                new TypeToken<ResponseWrapper<String>>() {}) {
            @Override
            public void onReceived(String result) {
                ToastUtil.showShortToast(LeaveItemDetailActivity.this, isRegister ? "提交成功" : "修改成功");
                LeaveItemDetailActivity.this.setResult(RESULT_OK);
                LeaveItemDetailActivity.this.finish();
            }

            // On failure in register mode, mLeaveInfo is reset to null. Without this, the next tap
            // would see a non-null record and call the update endpoint for a request that was
            // never created.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (isRegister) {
                    mLeaveInfo = null;
                }
            }
        };

        // Only a new request gets its member id here. An existing record keeps the member id it
        // arrived with.
        if (mLeaveInfo == null) {
            mLeaveInfo = new LeaveInfo();
            mLeaveInfo.setMemberId(ProfileDetail.getSavedProfile().getId());
        }

        mLeaveInfo.setStartTime(mStart.getText().toString());
        mLeaveInfo.setEndTime(mEnd.getText().toString());
        mLeaveInfo.setReason(mReason.getText().toString());
        // The spinner items are DataSourceItem objects, so the selected entry's id becomes the
        // leave type.
        mLeaveInfo.setType(((DataSourceItem) mTypeSpinner.getSelectedItem()).getId());
        // The whole model, including fields the form does not edit such as status, is turned into
        // the request parameters.
        Map params = ServerHelper.getParamsMapFromModel(mLeaveInfo);

        if (isRegister) {
            ServerHelper.getInstance().submitLeaveForm(params, callback);
        } else {
            ServerHelper.getInstance().updateLeaveForm(params, callback);
        }
    }

    /**
     * Both the start and end fields open the same picker. The tapped field is passed in and
     * receives the picker's formatted string.
     */
    @OnClick({R.id.et_start, R.id.et_end})
    void showDatePicker(final EditText editText) {
        new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND,
                new CommonDatePicker.OnSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date, String timeString) {
                        editText.setText(timeString);
                    }
                }).show();
    }

    /**
     * Opens a time dialog at 6:00 in 12-hour display. When a time is chosen, it writes the given
     * date plus that time into the field using FORMATTER.
     */
    private void showTimePicker(final EditText editText, final int year, final int month,
            final int dayOfMonth) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The date picker's month is zero-based, hence the +1. The seconds are always
                // written as 0.
                editText.setText(
                        String.format(FORMATTER, year, month + 1, dayOfMonth, hourOfDay, minute, 0));
            }
        }, 6, 0, false).show();
    }
}
