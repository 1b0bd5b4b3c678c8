/*
 * Shows the signed-in member's resume. On creation it requests the resume by the saved profile's
 * id, fills the basic fields, and splits the returned detail list into work, education and project
 * lists, each shown in its own RecyclerView with a header title and an add button as footer.
 * Tapping an item opens the edit screen and tapping the add button opens the add screen, both with
 * request code 0. A RESULT_OK return reloads the whole resume, which rebuilds all three adapters.
 * The gender field opens a single-choice dialog, and the submit button only closes the screen.
 */
package com.hl.ddandroid.profile.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.DisplayUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.ResumeDetailType;
import com.hl.ddandroid.profile.model.ResumeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyResumeActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_gender)
    EditText mGender;
    @BindView(R.id.et_work_year)
    EditText mWorkYear;
    @BindView(R.id.et_education)
    EditText mEducation;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.work_exp_view)
    RecyclerView mWorkExpView;
    @BindView(R.id.edu_exp_view)
    RecyclerView mEduExpView;
    @BindView(R.id.project_exp_view)
    RecyclerView mProjectExpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_resume);

        loadUserResume();
    }

    /**
     * Fetches the resume for the saved profile's id and rebuilds every section from the response;
     * it runs on creation and again after each successful add or edit, so all UI state here is
     * derived from the server copy.
     */
    private void loadUserResume() {
        ProfileDetail savedProfile = ProfileDetail.getSavedProfile();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(savedProfile.getId()));
        ServerHelper.getInstance().getResume(params, new ActivityCallback<ResumeInfo>(
                this, new TypeToken<ResponseWrapper<ResumeInfo>>() {
        }) {
            @Override
            public void onReceived(ResumeInfo response) {
                // Basic fields come from the nested resume bean, while the three sections all read
                // the same flat detail list and filter it by type.
                ResumeInfo.ResumeBean resume = response.getResume();
                mName.setText(resume.getRealName());
                // The gender is stored as an id, so it is mapped back to its display value; the
                // dialog below later matches against this same value text.
                mGender.setText(DataSourceMappers.getValueWithId(resume.getSexId()));
                mWorkYear.setText(String.valueOf(resume.getWorkYear()));
                mEducation.setText(resume.getEducation());
                mPhone.setText(resume.getPhoneNum());

                setupRecyclerViewAndAdapterWithType(mWorkExpView, ResumeDetailType.Work, response.getDetailList());
                setupRecyclerViewAndAdapterWithType(mEduExpView, ResumeDetailType.Edu, response.getDetailList());
                setupRecyclerViewAndAdapterWithType(mProjectExpView, ResumeDetailType.Project, response.getDetailList());
            }
        });
    }

    /**
     * Builds one section: filters the shared list down to items whose numeric type equals this
     * section's type, then attaches a fresh adapter, layout manager, header and add-button footer.
     * Called three times per load, once per section.
     */
    private void setupRecyclerViewAndAdapterWithType(
            RecyclerView recyclerView,
            final ResumeDetailType type,
            List<ResumeInfo.DetailListBean> oldDetailList) {
        // A new list per section, so each adapter owns only its matching items; an empty source
        // list gives an empty section that still shows its header and add button.
        List<ResumeInfo.DetailListBean> detailList = new ArrayList<>();
        for (ResumeInfo.DetailListBean detailBean : oldDetailList) {
            if (detailBean.getType() == type.getType()) {
                detailList.add(detailBean);
            }
        }

        recyclerView.setAdapter(new ExperienceAdapter(ResumeDetailType.Work));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reloading the resume must not stack another spacing decoration
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Applies to every child view, header and footer included, so each row, the
                    // title and the add button get 8dp of space below them.
                    outRect.bottom = DisplayUtil.dip2px(MyResumeActivity.this, 8.0F);
                }
            });
        }

        // A new adapter on each load replaces the previous one, so the header and footer added
        // below are never duplicated on reload.
        final ExperienceAdapter adapter = new ExperienceAdapter(type);
        adapter.setNewData(detailList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                ResumeInfo.DetailListBean detailBean = adapter.getItem(position);
                // Request code 0 is shared with the add button; onActivityResult does not tell
                // them apart and simply reloads.
                startActivityForResult(EditResumeExperienceActivity.createIntent(MyResumeActivity.this, detailBean), 0);
            }
        });
        recyclerView.setAdapter(adapter);

        // The add button is built in code rather than inflated, tinted with the primary color, and
        // placed as the adapter's footer so it scrolls after the last item.
        ImageButton floatingActionButton = new ImageButton(this);
        floatingActionButton.setImageResource(R.drawable.em_add);
        floatingActionButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(floatingActionButton.getContext(), R.color.colorPrimary)));
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The section type is passed on so the add screen knows which kind of entry it
                // creates.
                startActivityForResult(AddResumeExperienceActivity.createIntent(MyResumeActivity.this, type), 0);
            }
        });
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_profile_section, null);
        // Any type other than Work or Edu falls through to the project title.
        String title = type == ResumeDetailType.Work ? "工作经历" : type == ResumeDetailType.Edu ? "教育经历" : "项目经历";
        ((TextView) headerView.findViewById(R.id.tv_sec_title)).setText(title);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(floatingActionButton);
    }

    @OnClick(R.id.et_gender)
    void showGenderDialog() {
        // Builds a single-choice list from the gender mapper and preselects the entry whose value
        // equals the field's current text.
        final List<DataSourceItem> genderList = DataSourceMappers.getGenderMapper().getDataSourceItemList();
        final ArrayAdapter<DataSourceItem> adapter = new ArrayAdapter<DataSourceItem>(this, android.R.layout.simple_list_item_single_choice, genderList);
        // Stays 0 when nothing matches, e.g. an empty field, so the first entry is then
        // preselected.
        int defaultSelectionIndex = 0;
        for (DataSourceItem item : genderList) {
            // Every entry is checked and the last match wins; indexOf returns the first equal
            // item, so the index is that of the first entry equal to the match.
            if (item.getValue().equals(mGender.getText().toString())) {
                defaultSelectionIndex = genderList.indexOf(item);
            }
        }

        new AlertDialog.Builder(this)
                .setSingleChoiceItems(adapter, defaultSelectionIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing an entry dismisses at once and only updates the text field;
                        // nothing is sent to the server here.
                        dialog.dismiss();
                        mGender.setText(adapter.getItem(which).getValue());
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_submit)
    void close() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child started with request code 0 that reports RESULT_OK triggers a full reload;
        // other results leave the screen as is.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            loadUserResume();
        }
    }

    /**
     * Renders one resume detail row; the same item layout serves all three sections, and only the
     * field titles change with the section type.
     */
    private static class ExperienceAdapter extends BaseQuickAdapter<ResumeInfo.DetailListBean, BaseViewHolder> {
        private ResumeDetailType mType;

        public ExperienceAdapter(ResumeDetailType detailType) {
            super(R.layout.item_resume_detail);
            this.mType = detailType;
        }

        @Override
        protected void convert(BaseViewHolder helper, ResumeInfo.DetailListBean item) {
            // The name, status and detail fields hold the company, position and description for
            // work, and their school or project counterparts for the other types.
            helper.setText(R.id.tv_start_date, item.getStartTime())
                    .setText(R.id.tv_end_date, item.getEndTime())
                    .setText(R.id.tv_company, item.getName())
                    .setText(R.id.tv_position, item.getStatus())
                    .setText(R.id.tv_desc, item.getDetail());

            // Titles depend only on the adapter's type, so they are the same for every row in a
            // section.
            String companyTitle, positionTitle, descTitle;
            if (mType == ResumeDetailType.Work) {
                companyTitle = "公司名";
                positionTitle = "职位";
                descTitle = "工作描述";
            } else if (mType == ResumeDetailType.Edu) {
                companyTitle = "学校名";
                positionTitle = "专业";
                descTitle = "学习描述";
            } else {
                companyTitle = "项目名";
                positionTitle = "职位";
                descTitle = "项目描述";
            }
            helper.setText(R.id.tv_company_title, companyTitle)
                    .setText(R.id.tv_position_title, positionTitle)
                    .setText(R.id.tv_desc_title, descTitle);

        }
    }
}
