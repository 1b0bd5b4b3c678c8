/*
 * Shows one leave request passed in the launch intent, lets a manager agree or reject it, and
 * posts the decision to the server. onCreate reads the LeaveInfo extra and buildDetailUI copies
 * its fields into the views. A request whose status is not Auditing shows its recorded decision
 * with every input and the submit button disabled, so only pending requests can be submitted.
 * submit writes the chosen decision and reject reason back into the same mLeaveInfo, turns it into
 * a parameter map and sends it through ServerHelper. On success it returns RESULT_OK to the caller
 * and closes.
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
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.LeaveInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AuditLeaveItemDetailActivity extends BaseActivity {

    /**
     * Extra key shared by createIntent and onCreate; both must use the same key or onCreate gets
     * no request back.
     */
    private static final String KEY_LEAVE_INFO="LEAVE_INFO";
    private static final String FORMATTER = "%d-%02d-%02d %02d:%02d:%02d" ;

    Calendar mCalendar = Calendar.getInstance();
    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;
    @BindView(R.id.et_start)
    EditText mStart;
    @BindView(R.id.et_end)
    EditText mEnd;
    @BindView(R.id.et_type)
    EditText mType;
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

    /**
     * Set once in onCreate and changed in place by submit, so after a submission it holds the
     * manager's decision and reject reason.
     */
    private LeaveInfo mLeaveInfo;

    /**
     * Puts the request in as a Parcelable extra, which onCreate reads back with
     * getParcelableExtra.
     */
    public static Intent createIntent(Context context, LeaveInfo leaveInfo){
        Intent intent=new Intent(context,AuditLeaveItemDetailActivity.class);
        intent.putExtra(KEY_LEAVE_INFO,leaveInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_leave_item_detail);
        Intent intent=getIntent();
        mLeaveInfo=intent.getParcelableExtra(KEY_LEAVE_INFO);
        // buildDetailUI reads the request's fields directly, so the activity expects to be
        // launched through createIntent with a request attached.
        buildDetailUI(mLeaveInfo);
    }

    private void buildDetailUI(LeaveInfo leaveInfo){
        mWizardActionBar.setTitle("请假详情");
        mStart.setText(leaveInfo.getStartTime());
        mEnd.setText(leaveInfo.getEndTime());
        // The type is stored as an id; DataSourceMappers turns it into the text shown in the
        // field.
        mType.setText(DataSourceMappers.getValueWithId(leaveInfo.getType()));
        mReason.setText(leaveInfo.getReason());
        mRejectReason.setText(leaveInfo.getRejectReason());
        // Hidden by default; the listener below shows it only while the disagree button is
        // checked.
        mRejectLayout.setVisibility(View.GONE);
        // Registered before the check() call below, so preselecting disagree for an already
        // rejected request also fires this listener and reveals the reject reason.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mRejectLayout.setVisibility(checkedId==R.id.radio_disagree?View.VISIBLE:View.GONE);
            }
        });
        // Any status other than Auditing counts as decided. Agree's code checks the agree button
        // and every other code checks disagree, then all fields, both radio buttons and submit are
        // disabled, leaving the screen read-only.
        if(leaveInfo.getStatus() != AuditStatus.Auditing.code){
            mRadioGroup.check(leaveInfo.getStatus() == AuditStatus.Agree.code?R.id.radio_agree:R.id.radio_disagree);
            mStart.setEnabled(false);
            mEnd.setEnabled(false);
            mType.setEnabled(false);
            mReason.setEnabled(false);
            mRejectReason.setEnabled(false);
            mAgree.setEnabled(false);
            mDisagree.setEnabled(false);
            mSubmitButton.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // RadioGroup returns -1 when nothing is checked; a pending request opens with no
        // selection, so this stops a submit before the manager has chosen.
        if(mRadioGroup.getCheckedRadioButtonId()==-1){
            ToastUtil.showShortToast(this,"请选择同意或驳回！");
            return;
        }

        // Parses the reply as a ResponseWrapper<String>. On success it sets RESULT_OK, which the
        // list fragment uses to refresh, then closes this screen.
        ActivityCallback<String> callback=new ActivityCallback<String>(this,new TypeToken<ResponseWrapper<String>>(){}) {
            @Override
            public void onReceived(String s) {
                ToastUtil.showShortToast(AuditLeaveItemDetailActivity.this,"提交成功");
                setResult(RESULT_OK);
                finish();
            }
        };

        boolean isAgree= mRadioGroup.getCheckedRadioButtonId()==R.id.radio_agree;
        // The same decision code is sent twice: as the model's status and, below, as
        // isManagerAudit. Agreeing puts Agree's code in both.
        mLeaveInfo.setStatus(isAgree? AuditStatus.Agree.code : AuditStatus.Reject.code);
        // Copied even when agreeing, so whatever text the reason field holds, including text
        // loaded from the request, goes to the server.
        mLeaveInfo.setRejectReason(mRejectReason.getText().toString());
        // Built after the two setters so the map carries the new status and reject reason.
        Map<String,String> params= ServerHelper.getParamsMapFromModel(mLeaveInfo);
        params.put("isManagerAudit",String.valueOf(isAgree? AuditStatus.Agree.code : AuditStatus.Reject.code));
        ServerHelper.getInstance().auditLeaveForm(params,callback);

    }

    /**
     * Bound to both the start and end fields; the tapped field is passed in, so the picked value
     * lands in whichever one was clicked. The picker's formatted string is written as is.
     */
    @OnClick({R.id.et_start,R.id.et_end})
    void showDatePicker(final EditText editText){
        new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String dateStr) {
                editText.setText(dateStr);
            }
        }).show();
    }

    private void showTimePicker(final EditText editText, final int year, final int month, final int dayOfMonth){

         new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String dateStr = String.format(FORMATTER,year,month+1,dayOfMonth,hourOfDay,minute,0);
                        editText.setText(dateStr);
                    }
                }, 6, 0, false).show();
    }
}
