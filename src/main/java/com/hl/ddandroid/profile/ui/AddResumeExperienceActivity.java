/*
 * Form screen for adding one resume entry (work, education or project), chosen by the type passed
 * in the launching intent. onCreate reads that type and relabels the three titled fields and the
 * action bar. The date fields open a picker instead of the keyboard and receive its formatted
 * string. submit packs the fields, the saved profile's id and the type's code into a parameter map
 * and sends it to the server. On a successful reply it returns RESULT_OK to the caller and closes.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.ResumeDetailType;
import com.hl.ddandroid.profile.model.ResumeInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddResumeExperienceActivity extends BaseActivity {

    /**
     * Extra key shared by createIntent, which writes the type, and onCreate, which reads it back.
     */
    private static final String KEY_TYPE = "TYPE";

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
    @BindView(R.id.iv_right)
    ImageView mRemove;
    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;

    /**
     * Set once in onCreate from the intent and read again by submit for the "type" parameter.
     */
    private ResumeDetailType mType;

    /**
     * Callers should start this screen with this intent so onCreate finds the type under KEY_TYPE.
     */
    public static Intent createIntent(Context context, ResumeDetailType type) {
        Intent intent = new Intent(context, AddResumeExperienceActivity.class);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resume_experience);

        // INVISIBLE hides the right-side icon but keeps its space in the layout, unlike GONE.
        mRemove.setVisibility(View.INVISIBLE);
        // With touch focus off, tapping a date field fires its click handler and opens the picker
        // rather than the soft keyboard.
        mStartDate.setFocusableInTouchMode(false);
        mEndDate.setFocusableInTouchMode(false);

        mType = (ResumeDetailType) getIntent().getSerializableExtra(KEY_TYPE);

        // These defaults serve work entries and any other type; Work changes only the action
        // title, while Edu switches to school, major and study-description labels.
        String companyTitle = "公司名";
        String positionTitle = "职位";
        String descTitle = "工作描述";
        String actionTitle = "新增";

        if (mType == ResumeDetailType.Work) {
            actionTitle = "新增工作经历";
        } else if (mType == ResumeDetailType.Edu) {
            companyTitle = "学校名";
            positionTitle = "专业";
            descTitle = "学习描述";
            actionTitle = "新增教育经历";
        } else if (mType == ResumeDetailType.Project) {
            companyTitle = "项目名";
            positionTitle = "职位";
            descTitle = "项目描述";
            actionTitle = "新增项目经历";
        }

        mActionBar.setTitle(actionTitle);

        mCompanyTitle.setText(companyTitle);
        mPositionTitle.setText(positionTitle);
        mDescTitle.setText(descTitle);
    }

    @OnClick(R.id.et_start)
    void showStartDateTimePickerDialog() {
        showDateTimePicker(true);
    }

    @OnClick(R.id.et_end)
    void showEndDateTimePickerDialog() {
        showDateTimePicker(false);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The locally saved profile supplies the memberId for the request.
        ProfileDetail profile = ProfileDetail.getSavedProfile();

        Map<String, String> params = new HashMap<>();

        params.put("startTime", mStartDate.getText().toString());
        params.put("endTime", mEndDate.getText().toString());
        params.put("name", mCompany.getText().toString());
        // The position field goes out under "status" and the company field under "name", so the
        // server keys differ from the on-screen labels.
        params.put("status", mPosition.getText().toString());
        params.put("detail", mDesc.getText().toString());
        params.put("memberId", String.valueOf(profile.getId()));
        // The type's numeric code tells the server which kind of entry this is.
        params.put("type", String.valueOf(mType.getType()));

        ServerHelper.getInstance().addResumeExperience(params, new ActivityCallback<ResumeInfo.DetailListBean>(this, new TypeToken<ResponseWrapper<ResumeInfo.DetailListBean>>(){}) {
            @Override
            public void onReceived(ResumeInfo.DetailListBean experience) {
                // -1 is Activity.RESULT_OK, so the launching screen sees success before this one
                // finishes.
                AddResumeExperienceActivity.this.setResult(-1);
                AddResumeExperienceActivity.this.finish();

                Toast.makeText(AddResumeExperienceActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One picker routine serves both date fields; isStart decides which field receives the chosen
     * date.
     */
    private void showDateTimePicker(final boolean isStart) {
        CommonDatePicker.Type type = CommonDatePicker.Type.YEAR_MONTH_DATE;

        CommonDatePicker picker = new CommonDatePicker(this, type, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String dateString) {
                // The picker's own formatted string is stored, so dates reach the server in that
                // format.
                EditText target = isStart ? mStartDate : mEndDate;
                target.setText(dateString);
            }
        });

        picker.show();
    }
}
