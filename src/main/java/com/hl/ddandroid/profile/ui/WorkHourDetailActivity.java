/*
 * Shows one work-hour record so the user can edit it and send it to the server as an appeal.
 * createIntent puts the record into the intent under a private key. onCreate reads it back into
 * mHourInfo and fills in the date and hour fields. submit reads the fields as they now stand, adds
 * the record id and the saved profile's id and name, and posts them. On a reply it closes the
 * screen and shows a success toast.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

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
import com.hl.ddandroid.profile.model.WorkHourInfo;

import java.util.HashMap;
import java.util.Map;

public class WorkHourDetailActivity extends BaseActivity {
    /**
     * Intent extra key that createIntent writes and onCreate reads; both must use the same key or
     * onCreate gets no record.
     */
    private static final String KEY_WORK_HOUR = "WORK_HOUR";
    @BindView(R.id.date_et)
    EditText mDate;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.et_work_hour)
    EditText mWorkHour;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    /**
     * Record handed in at launch; submit reads its id, so onCreate must have set it before the
     * button can be pressed.
     */
    private WorkHourInfo mHourInfo;

    public static Intent createIntent(Context context, WorkHourInfo data) {
        Intent intent = new Intent(context, WorkHourDetailActivity.class);
        intent.putExtra(KEY_WORK_HOUR, data);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hour_detail);
        // Read with no null check, so the activity has to be started with an intent built like
        // createIntent's.
        mHourInfo = getIntent().getParcelableExtra(KEY_WORK_HOUR);
        // Parts are joined with hyphens and no zero padding, so a month of 3 shows as "3", not
        // "03".
        mDate.setText(mHourInfo.getYear() + "-" + mHourInfo.getMonth() + "-" + mHourInfo.getDate());
        // Shows regular plus overtime hours to one decimal: 8 and 1.5 give "9.5".
        mWorkHour.setText(String.format("%.1f", mHourInfo.getHour() + mHourInfo.getOtHour()));
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        Map<String, String> params = new HashMap<>();
        // Sends the texts as typed, so a date or hour count the user changed is what reaches the
        // server, not the values from mHourInfo.
        params.put("date", mDate.getText().toString());
        params.put("jobHour", mWorkHour.getText().toString());
        params.put("jobhourId", String.valueOf(mHourInfo.getId()));
        params.put("reason", mReason.getText().toString());
        params.put("workerId", String.valueOf(ProfileDetail.getSavedProfile().getId()));
        params.put("workerName", ProfileDetail.getSavedProfile().getRealName());
        // The TypeToken keeps the generic type so the callback can parse the wrapped reply as a
        // WorkHourInfo; the parsed record is not used here.
        ServerHelper.getInstance().submitJobHour(params, new ActivityCallback<WorkHourInfo>(this, new TypeToken<ResponseWrapper<WorkHourInfo>>(){}) {
            @Override
            public void onReceived(WorkHourInfo data) {
                WorkHourDetailActivity.this.finish();
                ToastUtil.showShortToast(WorkHourDetailActivity.this, "提交成功");
            }
        });
    }
}
