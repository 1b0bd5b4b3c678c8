/*
 * Shows a paged list of job postings filtered by job type. A spinner offers the job-type entries
 * from DataSourceMappers. Each selection stores the chosen entry in mItem and asks the paging list
 * to refresh. The list's request object then sends the stored type id, the saved city code, and
 * the page and limit to getTypeJobs. It replaces the rows on refresh and appends them on
 * load-more. Tapping a row or its apply button opens EmploymentDetailActivity for that position,
 * and a separate helper submits an application for the saved profile and opens ResumeActivity when
 * that call reports data.
 */
package com.hl.ddandroid.employment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.employment.model.EmploymentInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ResumeActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmploymentClassifyActivity extends BaseActivity{

    @BindView(R.id.spinner)
    AppCompatSpinner mSpinner;
    @BindView(R.id.rv_paging)
    PagingRecyclerView<EmploymentInfo> mRecyclerView;

    /**
     * Job type whose id is sent as positionTypeId. Both request paths read it, so it has to be set
     * before any page is requested.
     */
    private DataSourceItem mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_classify);

        // The anonymous adapter below captures this list, so the spinner shows exactly these
        // entries in this order, and a position maps straight to an index in it.
        final List<DataSourceItem> items = DataSourceMappers.getJobTypeMapper()
                .getDataSourceItemList();
        mSpinner.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Item ids come from the entry's hashCode rather than from its position.
                return items.get(position).hashCode();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The platform dropdown layout has a TextView at its root, which is why the cast
                // holds. A new view is inflated on each call, and the entry's value is the label
                // shown.
                TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                textView.setText(items.get(position).getValue());
                return textView;
            }
        });
        // Android also reports the spinner's initial selection once it is laid out, so this
        // listener starts the first load as well as handling later choices.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reading the selection here fills mItem with the first entry even before the listener has
        // fired.
        mItem = (DataSourceItem) mSpinner.getSelectedItem();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        final BaseQuickAdapter<EmploymentInfo, BaseViewHolder> adapter = new BaseQuickAdapter<EmploymentInfo, BaseViewHolder>(R.layout.item_employment) {
            @Override
            protected void convert(BaseViewHolder helper, final EmploymentInfo item) {
                // For nowPerson 12 and numPerson 30 the count reads "12/30人". A distance of 3.456
                // shows as "距离3.46公里" because of the two-decimal format.
                helper.setText(R.id.tv_company, item.getName())
                    .setText(R.id.tv_salary, String.format("%s", item.getSalaryRange()))
                    .setText(R.id.tv_numbers, String.format("%s/%s人", item.getNowPerson(), item.getNumPerson()))
                    .setText(R.id.tv_distance, String.format("距离%.2f公里", item.getDistance()))
                    .setText(R.id.tv_address, item.getAddress());
                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
                helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The apply button opens the same detail screen as a row tap, keyed by the
                        // position id of the row it sits in.
                        startActivity(EmploymentDetailActivity.createIntent(getContext(), item.getPositionId()));
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row is looked up in the adapter by its position, so the detail screen gets
                // the id of the posting currently shown there.
                EmploymentInfo activityInfo = adapter.getItem(i);
                startActivity(EmploymentDetailActivity.createIntent(EmploymentClassifyActivity.this, activityInfo.getPositionId()));
            }
        });
        mRecyclerView.setQuickAdapter(adapter);
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            // One map is shared by both request paths. districtCode is read from preferences only
            // once, when this request object is built, so a city saved later is not sent while
            // this activity lives.
            Map<String, String> params = new HashMap<String, String>(){{
                put("districtCode", SharePreferenceUtil.getString("PRES_CITY_CODE"));
        }};

            @Override
            public void onRefreshStarted(final int page, final int limit) {
                // page, limit and positionTypeId are overwritten on each call. The shared map
                // therefore carries the latest page and the type chosen in the spinner.
                params.put("page", String.valueOf(page));
                params.put("limit", String.valueOf(limit));
                params.put("positionTypeId", String.valueOf(mItem.getId()));
                // The TypeToken keeps the full generic response type so the callback can parse the
                // body into a PageInfo of EmploymentInfo. The paging list is handed to the
                // callback as its view.
                ServerHelper.getInstance()
                        .getTypeJobs(params,
                                new ViewCallback<PageInfo<EmploymentInfo>>(
                                        mRecyclerView,
                                        new TypeToken<ResponseWrapper<PageInfo<EmploymentInfo>>>() {}) {
                            @Override
                            public void onReceived(PageInfo<EmploymentInfo> data) {
                                // A refresh hands this page to refreshData, so the rows of the
                                // previous type are replaced.
                                mRecyclerView.refreshData(data.getList());
                            }
                        });
            }

            @Override
            public void onLoadMoreStarted(int page, int limit) {
                params.put("page", String.valueOf(page));
                params.put("limit", String.valueOf(limit));
                params.put("positionTypeId", String.valueOf(mItem.getId()));
                ServerHelper.getInstance()
                        .getTypeJobs(params,
                                new ViewCallback<PageInfo<EmploymentInfo>>(
                                        mRecyclerView,
                                        new TypeToken<ResponseWrapper<PageInfo<EmploymentInfo>>>() {}) {
                            @Override
                            public void onReceived(PageInfo<EmploymentInfo> data) {
                                // Load-more hands this page to appendNewData, so it follows the
                                // rows already shown.
                                mRecyclerView.appendNewData(data.getList());
                            }
                        });
            }
        });
    }

    private void loadData() {
        // The selection is read before the refresh starts, so the request built by
        // onRefreshStarted sees the new type id.
        mItem = (DataSourceItem) mSpinner.getSelectedItem();
        mRecyclerView.performRefresh();
    }

    private void gotoResumeActivity(final int factoryId, final int positionId) {
        // The profile is the one saved under PERSIS_PROFILE. Its id is the only value sent to
        // positionApply.
        ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        ServerHelper.getInstance()
                .positionApply(Collections.singletonMap("memberId", String.valueOf(profile.getId())),
                        new ActivityCallback<Object>(
                                EmploymentClassifyActivity.this,
                                new TypeToken<ResponseWrapper<Object>>() {}) {
                    @Override
                    public void onReceived(Object data) {
                        // ResumeActivity opens only once the apply call reports data. It receives
                        // the factory and position ids and uses request code 0.
                        startActivityForResult(ResumeActivity.createIntent(EmploymentClassifyActivity.this, factoryId, positionId), 0);
                    }
                });
    }
}
