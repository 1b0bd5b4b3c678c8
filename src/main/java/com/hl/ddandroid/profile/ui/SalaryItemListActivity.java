/*
 * Lists the member's salary slips for a chosen month; the date field holds a year-month string
 * that is sent as the start date of each list request. Tapping the field opens a year-month
 * picker, whose choice rewrites the text and triggers a refresh. Tapping a row opens
 * SalaryDetailActivity for that slip. Only the refresh path loads data, and each refresh replaces
 * the list with the returned page.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.SalaryInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工资条列表界面
 */

public class SalaryItemListActivity extends BaseActivity {

    /**
     * Year and zero-padded month joined by a dash, e.g. month 3 appears as "-03" after the year.
     */
    private static final String FORMATTER = "%d-%02d";

    @BindView(R.id.rv_paging)
    PagingRecyclerView<SalaryInfo> mRecyclerView;

    @BindView(R.id.et_date)
    EditText mDate;

    /**
     * Holds the time of creation and is used only to prefill the date field.
     */
    Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_item_list);

        mDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        // Calendar.MONTH counts from 0, hence the +1, so the first month shows as "01".
        mDate.setText(String.format(FORMATTER, (mCalendar.get(Calendar.YEAR)), mCalendar.get(Calendar.MONTH) + 1));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        BaseQuickAdapter<SalaryInfo, BaseViewHolder> adapter = new BaseQuickAdapter<SalaryInfo, BaseViewHolder>(
                R.layout.item_tow_text) {
            @Override
            protected void convert(BaseViewHolder helper, SalaryInfo item) {
                helper.setText(R.id.tv_first, item.getCompany())
                        .setText(R.id.tv_second, String.format("%d/%02d", item.getYear(), item.getMonth()));
            }
        };
        mRecyclerView.setQuickAdapter(adapter);
        // Looks up the clicked SalaryInfo by position and passes it to the detail screen as its
        // Intent extra.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> startSalaryDetailActivity(adapter.getItem(position)));

        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int pageSize) {
                ProfileDetail profile = ProfileDetail.getSavedProfile();

                Map<String, String> params = new HashMap<>();

                params.put("memberId", String.valueOf(profile.getId()));
                // Sends whatever text the field holds, either the initial formatted value or the
                // picker's dateText.
                params.put("startDate", mDate.getText().toString());

                //获取工资条列表
                ServerHelper.getInstance().getSalaryList(params, new ViewCallback<PageInfo<SalaryInfo>>
                        (mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<SalaryInfo>>>() {
                }) {
                    @Override
                    public void onReceived(PageInfo<SalaryInfo> salaryInfoPageInfo) {
                        List<SalaryInfo> list = salaryInfoPageInfo.getList();

                        // The returned page replaces the shown list rather than appending to it.
                        mRecyclerView.refreshData(list);
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int page, int pageSize) {

            }

        });
    }

    private void startSalaryDetailActivity(SalaryInfo info) {
        Intent intent = SalaryDetailActivity.createIntent(this, info);
        startActivity(intent);
    }

    private void showDatePicker() {
        new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String dateText) {
                // The text must be updated before performRefresh, because the refresh reads the
                // date field to build its request.
                mDate.setText(dateText);
                mRecyclerView.performRefresh();
            }
        }).show();
    }
}
