/*
 * Shows one salary slip's breakdown. The SalaryInfo passed in the Intent supplies the year and
 * month, and together with the saved member id they form a single request for the detail item. The
 * response is turned into ten signed name/value pairs, which feed the paging list and are summed
 * into the total line. Paging is used only for its refresh path; load-more is switched off.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.SalaryDetailItem;
import com.hl.ddandroid.profile.model.SalaryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工资详情界面，显示每一项工资具体项
 */

public class SalaryDetailActivity extends BaseActivity {

    @BindView(R.id.rv_paging)
    PagingRecyclerView<Pair<String, Float>> mRecyclerView;

    @BindView(R.id.tv_sum)
    TextView mSum;

    /**
     * Extra key under which createIntent stores the whole SalaryInfo; onCreate reads it back.
     */
    private static final String KEY_SALARY_INFO = "SALARY_ID";

    public static Intent createIntent(Context context, SalaryInfo detail) {
        Intent intent = new Intent(context, SalaryDetailActivity.class);
        intent.putExtra(KEY_SALARY_INFO, detail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row shows an item name, a sign and the absolute amount.
        mRecyclerView.setQuickAdapter(new BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>(R.layout
                .item_salary_detail_item) {

            @Override
            protected void convert(BaseViewHolder helper, Pair<String, Float> item) {

                // Zero and positive amounts get "+", and the number itself is shown unsigned, e.g.
                // -300.0 shows "-" and "300.0".
                String symbol = item.second < 0F ? "-" : "+";

                helper.setText(R.id.tv_name, item.first)
                        .setText(R.id.tv_symbol, symbol)
                        .setText(R.id.tv_value, String.valueOf(Math.abs(item.second)));
            }
        });

        // Expects the extra set by createIntent; the year and month are read from it right below.
        SalaryInfo detail = getIntent().getParcelableExtra(KEY_SALARY_INFO);

        // Built once and captured by the request, so each refresh sends the same member, year and
        // month.
        final Map<String, String> params = new HashMap<>();

        params.put("memberId", String.valueOf(ProfileDetail.getSavedProfile().getId()));
        params.put("year", String.valueOf(detail.getYear()));
        params.put("month", String.valueOf(detail.getMonth()));

        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            // page and pageSize are not used, because one response holds the whole breakdown.
            @Override
            public void onRefreshStarted(int page, int pageSize) {
                //获取工资详情列表
                ServerHelper.getInstance().getSalaryDetailList(params, new ViewCallback<SalaryDetailItem>
                        (mRecyclerView, new TypeToken<ResponseWrapper<SalaryDetailItem>>() {
                }) {
                    @Override
                    public void onReceived(SalaryDetailItem salaryDetailItem) {
                        // Deductions are negated while subsidy and reward stay positive, so each
                        // sign matches the "+" or "-" that convert shows.
                        List<Pair<String, Float>> detailList = new ArrayList<>();

                        detailList.add(Pair.create("住宿", -salaryDetailItem.getStayPay()));
                        detailList.add(Pair.create("伙食", -salaryDetailItem.getFoodPay()));
                        detailList.add(Pair.create("水电", -salaryDetailItem.getWaterAndElectricity()));
                        detailList.add(Pair.create("补贴", salaryDetailItem.getSubsidy()));
                        detailList.add(Pair.create("扣款", -salaryDetailItem.getCutPayment()));
                        detailList.add(Pair.create("奖励", salaryDetailItem.getReward()));
                        detailList.add(Pair.create("罚款", -salaryDetailItem.getPunishment()));
                        detailList.add(Pair.create("保险", -salaryDetailItem.getInsurance()));
                        detailList.add(Pair.create("公积金", -salaryDetailItem.getAccumulationFund()));
                        detailList.add(Pair.create("税收", -salaryDetailItem.getTax()));

                        mRecyclerView.refreshData(detailList);

                        // The total is the signed sum of all ten entries, e.g. subsidy 200, reward
                        // 50, stay 300 and the rest 0 give -50, displayed as "￥-50.00".
                        float sum = 0;
                        for (Pair<String, Float> item : detailList) {
                            sum += item.second;
                        }
                        mSum.setText(String.format("￥%.2f", sum));
                    }

                });
            }

            @Override
            public void onLoadMoreStarted(int page, int pageSize) {

            }
        });
        // No further pages are ever requested, so onLoadMoreStarted can stay empty.
        mRecyclerView.setLoadMoreEnable(false);

    }
}
