/*
 * Edits or deletes one resume entry (work, education or project), received as a parcelable extra
 * built by createIntent. onCreate chooses the title and field labels from the entry's type and
 * fills the fields from the entry. update sends every field, the member id from the saved profile,
 * and the entry's own type and id. removeResume sends only the id, after a confirmation dialog.
 * Both success paths set RESULT_OK and finish. The date fields open a picker instead of the
 * keyboard.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.ResumeDetailType;
import com.hl.ddandroid.profile.model.ResumeInfo;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditResumeExperienceActivity extends BaseActivity {

    /**
     * Extra key shared by createIntent (writer) and onCreate (reader).
     */
    private static final String KEY_RESUME_DETAIL = "RESUME_DETAIL";

    @BindView(R.id.et_start)
    EditText mStartDate;

    @BindView(R.id.et_end)
    EditText mEndDate;

    @BindView(R.id.et_company)
    EditText mCompany;

    @BindView(R.id.et_position)
    EditText mPosition;

    @BindView(R.id.et_desc)
    EditText mDesc;

    @BindView(R.id.tv_company_title)
    TextView mCompanyTitle;

    @BindView(R.id.tv_position_title)
    TextView mPositionTitle;

    @BindView(R.id.tv_desc_title)
    TextView mDescTitle;

    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;

    @BindView(R.id.iv_right)
    ImageView mRemove;

    /**
     * The entry being edited. Its type chooses the labels, and its id and type are sent back
     * unchanged on update and delete.
     */
    private ResumeInfo.DetailListBean mResumeDetailItem;

    /**
     * onCreate calls getType on this extra straight away, so the screen has to be started with an
     * intent that carries an entry.
     */
    public static Intent createIntent(Context context, ResumeInfo.DetailListBean item) {
        Intent intent = new Intent(context, EditResumeExperienceActivity.class);
        intent.putExtra(KEY_RESUME_DETAIL, item);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resume_experience);
        mResumeDetailItem = getIntent().getParcelableExtra(KEY_RESUME_DETAIL);
        // With touch-mode focus off, a tap on a date field goes to its click handler and opens the
        // picker instead of placing a cursor and raising the keyboard.
        mStartDate.setFocusableInTouchMode(false);
        mEndDate.setFocusableInTouchMode(false);

        // The defaults are the work labels with a generic title. A type matching none of the three
        // branches keeps all four.
        String title = "新增";
        String companyLabel = "公司名";
        String positionLabel = "职位";
        String descLabel = "工作描述";

        // Example: an Edu entry changes all three labels to school, major and study-description
        // wording and uses the education title. A Project entry changes the company and
        // description labels but keeps the position label.
        if (mResumeDetailItem.getType() == ResumeDetailType.Work.getType()) {
            title = "修改工作经历";
        } else if (mResumeDetailItem.getType() == ResumeDetailType.Edu.getType()) {
            companyLabel = "学校名";
            positionLabel = "专业";
            descLabel = "学习描述";
            title = "修改教育经历";
        } else if (mResumeDetailItem.getType() == ResumeDetailType.Project.getType()) {
            companyLabel = "项目名";
            descLabel = "项目描述";
            title = "修改项目经历";
        }

        mActionBar.setTitle(title);
        mCompanyTitle.setText(companyLabel);
        mPositionTitle.setText(positionLabel);
        mDescTitle.setText(descLabel);

        // Times are shown exactly as the entry stores them; the picker later writes its own
        // formatted string over them.
        mStartDate.setText(mResumeDetailItem.getStartTime());
        mEndDate.setText(mResumeDetailItem.getEndTime());
        mCompany.setText(mResumeDetailItem.getName());
        // The position field maps to the entry's status property and the company field to its
        // name; update sends them back under the same keys.
        mPosition.setText(mResumeDetailItem.getStatus());
        mDesc.setText(mResumeDetailItem.getDetail());
    }

    @OnClick(R.id.btn_submit) void update() {
        ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
        Map<String, String> param = new HashMap<>();
        param.put("startTime", mStartDate.getText().toString());
        param.put("endTime", mEndDate.getText().toString());
        param.put("name", mCompany.getText().toString());
        param.put("status", mPosition.getText().toString());
        param.put("detail", mDesc.getText().toString());
        // memberId comes from the cached profile, not from the entry being edited.
        param.put("memberId", String.valueOf(profileDetail.getId()));
        // type and id are copied from the original entry, so the server updates that same record
        // and the entry type cannot change on this screen.
        param.put("type", String.valueOf(mResumeDetailItem.getType()));
        param.put("id", String.valueOf(mResumeDetailItem.getId()));
        ServerHelper.getInstance().editResumeExperience(param, new ActivityCallback<ResumeInfo.DetailListBean>(this,
                new TypeToken<ResponseWrapper<ResumeInfo.DetailListBean>>() {
                }) {
            @Override
            public void onReceived(ResumeInfo.DetailListBean detailListBean) {
                // setResult comes before finish so the caller receives RESULT_OK when this screen
                // closes.
                EditResumeExperienceActivity.this.setResult(RESULT_OK);
                EditResumeExperienceActivity.this.finish();
                Toast.makeText(EditResumeExperienceActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.et_start) void showStartDateTimePickerDialog() {
        showDateTimePicker(true);
    }

    @OnClick(R.id.et_end) void showEndDateTimePickerDialog() {
        showDateTimePicker(false);
    }

    /**
     * Both date fields use the same year-month-day picker. The flag decides which field receives
     * the picker's formatted string.
     */
    private void showDateTimePicker(boolean isForStartDate) {
        CommonDatePicker picker = new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH_DATE, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String timeString) {
                // The listener captures the parameter, so each picker writes only to the field it
                // was opened for.
                EditText editView = isForStartDate ? mStartDate : mEndDate;
                editView.setText(timeString);
            }
        });
        picker.show();
    }

    @OnClick(R.id.iv_right) void removeResume() {
        // The record is deleted only from the positive button; the negative button has a null
        // listener and just dismisses the dialog.
        new AlertDialog.Builder(this).setMessage("确定删除该经历？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p0, int p1) {
                // Deletion sends the id alone, wrapped in Collections.singletonMap, which cannot
                // be changed afterwards.
                ServerHelper.getInstance().deleteResumeExperience(Collections.singletonMap("id",
                        String.valueOf(mResumeDetailItem.getId())),
                        new ActivityCallback<Object>(EditResumeExperienceActivity.this, new TypeToken<ResponseWrapper<Object>>() {
                }) {
                    @Override
                    public void onReceived(Object object) {
                        ToastUtil.showToast(EditResumeExperienceActivity.this, "经历删除成功");
                        // Same result contract as update: the caller gets RESULT_OK after a
                        // successful delete.
                        EditResumeExperienceActivity.this.setResult(RESULT_OK);
                        EditResumeExperienceActivity.this.finish();
                    }
                });
            }
        }).setNegativeButton("取消", null).show();
    }
}
