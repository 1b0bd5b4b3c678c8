/*
 * Lets the member create or edit an out-job request. If the launching intent carries an OutJobInfo
 * parcel, the screen opens in detail mode with that request's date, reason and audit status.
 * Without one it opens a blank register mode with the status row hidden. Submit copies the date
 * and reason into the model, turns it into request parameters, and posts to the submit or update
 * endpoint depending on the mode. On success it returns RESULT_OK and finishes, so the caller can
 * reload.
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
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class OutJobDetailActivity extends BaseActivity {
    private static final String KEY_OUT_JOB = "OUT_JOB";

    @BindView(R.id.et_date)
    EditText mDate;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.layout_status)
    ViewGroup mStatusLayout;
    @BindView(R.id.et_status)
    EditText mStatus;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    /**
     * Passing null opens the register mode; a non-null request opens it for viewing or editing.
     */
    public static Intent createIntent(Context context, OutJobInfo outJobInfo) {
        Intent intent = new Intent(context, OutJobDetailActivity.class);
        intent.putExtra(KEY_OUT_JOB, outJobInfo);
        return intent;
    }

    /**
     * Null means register mode; submit may fill it temporarily and resets it on a failed
     * registration.
     */
    private OutJobInfo mOutJobInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_job_detail);

        mOutJobInfo = getIntent().getParcelableExtra(KEY_OUT_JOB);
        if (mOutJobInfo == null) {
            buildRegisterUI();
        } else {
            buildDetailUI(mOutJobInfo);
        }
    }

    private void buildDetailUI(OutJobInfo outJobInfo) {
        mDate.setText(outJobInfo.getWantTime());
        mReason.setText(outJobInfo.getReason());

        mStatusLayout.setVisibility(View.VISIBLE);
        mStatus.setText(AuditStatus.getStatusDescWithCode(outJobInfo.getIsFinanceAudit()));

        // Only a request still being audited stays editable; any other status locks the date,
        // reason, status and submit button.
        if (outJobInfo.getIsFinanceAudit() != AuditStatus.Auditing.code) {
            mDate.setEnabled(false);
            mReason.setEnabled(false);
            mStatus.setEnabled(false);
            mSubmitBtn.setEnabled(false);
        }
    }

    private void buildRegisterUI() {
        mDate.setText("");
        mReason.setText("");

        mStatusLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The mode is fixed before the model is created below, so the callback keeps the right
        // mode even though mOutJobInfo is no longer null by then.
        final boolean isRegister = mOutJobInfo == null;
        ActivityCallback<OutJobInfo> callback = new ActivityCallback<OutJobInfo>(this,
                new TypeToken<ResponseWrapper<OutJobInfo>>() {
                }) {
            @Override
            public void onReceived(OutJobInfo response) {
                String toast = isRegister ? "提交成功" : "修改成功";
                ToastUtil.showShortToast(OutJobDetailActivity.this, toast);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // A failed registration drops the half-built model, so the next tap is again
                // treated as a new submission rather than an update.
                if (isRegister) {
                    mOutJobInfo = null;
                }
            }
        };

        // A new request gets the saved profile's member id; an existing one keeps its own fields
        // and only has the reason and date overwritten.
        if (mOutJobInfo == null) {
            mOutJobInfo = new OutJobInfo();
            mOutJobInfo.setMemberId(ProfileDetail.getSavedProfile().getId());
        }
        mOutJobInfo.setReason(mReason.getText().toString());
        mOutJobInfo.setWantTime(mDate.getText().toString());
        // The whole model becomes the parameter map, so edits send every field the loaded request
        // carried, not just the two from the form.
        Map<String, String> params = ServerHelper.getParamsMapFromModel(mOutJobInfo);
        if (isRegister) {
            ServerHelper.getInstance().submitOutJob(params, callback);
        } else {
            ServerHelper.getInstance().updateOutJob(params, callback);
        }
    }

    @OnClick(R.id.et_date)
    void showDatePicker(final EditText editText) {
        // The picker hands back a formatted value string, which is written straight into the
        // clicked field without further parsing.
        new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String value) {
                editText.setText(value);
            }
        }).show();
    }

    private static final String FORMATTER = "%d-%02d-%02d %02d:%02d:%02d";


    Calendar mCalendar = Calendar.getInstance();

    private void showTimePicker(final EditText editText, final int year, final int month, final int dayOfMonth) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                editText.setText(String.format(FORMATTER, year, month+1, dayOfMonth, hourOfDay, minute, 0));
            }
        }, 6, 0, false);
        timePickerDialog.show();
    }
}
