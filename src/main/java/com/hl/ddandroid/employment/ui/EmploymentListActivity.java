/*
 * Shows a list of companies fetched from a URL given in the launching intent, under a title from
 * the same intent. Tapping a row or its apply button opens a detail screen. onCreate sets lat and
 * lon from the app's current map location, or from fixed fallback coordinates when there is none,
 * and then calls initViews. initViews builds the row adapter and a refresh request that sends
 * those coordinates, a district code, page 1 and limit 1000. The callback stores the returned list
 * in listInfos and hands it to the recycler view, and the click handlers pass the row's id and the
 * coordinates to the detail screen.
 */
package com.hl.ddandroid.employment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.ue.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmploymentListActivity extends BaseActivity {

    /**
     * Intent extra key for the action bar title; createIntent writes it and initViews reads it.
     */
    private static final String KEY_TITLE = "TITLE";

    /**
     * Intent extra key for the endpoint that initViews passes to getCompanyJobsWithUrlV2.
     */
    private static final String KEY_REQUEST_URL = "REQUEST_URL";

    @BindView(R.id.rv_paging)
    PagingRecyclerView<CompanyListInfo> mRecyclerView;

    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;


    /**
     * Holds the list from the latest successful refresh; the apply button handler looks rows up in
     * it by adapter position.
     */
    private List<CompanyListInfo> listInfos;

    /**
     * Builds the intent that opens this screen; a null title or URL is stored as it is and read
     * back as null by initViews.
     */
    public static Intent createIntent(Context context, String title, String requestUrl) {
        Intent intent = new Intent(context, EmploymentListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_REQUEST_URL, requestUrl);
        return intent;
    }
    /**
     * Latitude and longitude sent with each refresh and passed to the detail screen. onCreate sets
     * them and every row tap sets them again, so a later refresh sends the values from the last
     * tap.
     */
    double lat;
    double lon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_list);

        // Runs before initViews so lat and lon already hold values when the refresh request built
        // there reads them.
        AMapLocation curLocation = DDApplication.getInstance().getCurMapLocation();
        if (curLocation == null) {
            // Fallback coordinates when no location fix is available
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
        } else {
            lat = curLocation.getLatitude();
            lon = curLocation.getLongitude();
        }

        initViews();
    }

    private void initViews() {
        mWizardActionBar.setTitle(getIntent().getStringExtra(KEY_TITLE));
        String url = getIntent().getStringExtra(KEY_REQUEST_URL);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Fills one row. Each label is followed by two spaces, so ["A","B"] becomes "A  B  ", and
        // tv_labels is hidden when there are no labels. The distance is shown with two decimals,
        // so 3.456 shows as "3.46公里".
        BaseQuickAdapter<CompanyListInfo, BaseViewHolder> adapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_employment) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String label : item.getLabels()) {
                    stringBuilder.append(label).append("  ");
                }
                helper.setText(com.hl.ddandroid.R.id.tv_company, item.getName())
                        .setText(R.id.tv_salary, String.format("薪资：%s", item.getSalaryRange()))
                        .setText(R.id.tv_numbers, String.format("已有%s人报名", item.getPersonCount()))
                        .setText(R.id.tv_labels, stringBuilder.toString())
                        .setGone(R.id.tv_labels, TextUtils.isEmpty(stringBuilder.toString()))
                        .setText(R.id.tv_distance, String.format("%.2f公里", item.getDistance()))
                        .setText(R.id.tv_address, item.getAddress());


                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
            }
        };

        // The apply button must be registered as a child click view, or its taps never reach
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_apply);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.btn_apply) {

                    // Uses listInfos from the last refresh together with lat and lon as last
                    // stored, without reading the location again.
                    UiHelper.gotoEmploymentDetailActivity(EmploymentListActivity.this, listInfos.get(position).getId(), lat, lon);


                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the location again at tap time, with the same fallback as onCreate, so the
                // detail screen gets the newest fix; the new values also stay in the fields for
                // the next refresh.
                AMapLocation curLocation = DDApplication.getInstance().getCurMapLocation();
                if (curLocation == null) {
                    lat = Double.valueOf("23.017596");
                    lon = Double.valueOf("113.771739");
                } else {
                    lat = curLocation.getLatitude();
                    lon = curLocation.getLongitude();
                }
                // Takes the row from the adapter's own data, not from listInfos.
                UiHelper.gotoEmploymentDetailActivity(EmploymentListActivity.this, ((CompanyListInfo) adapter.getItem(position)).getId(), lat, lon);

            }
        });

        mRecyclerView.setQuickAdapter(adapter);

        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {

            // Built once with the request object, so districtCode keeps the preference value read
            // at that moment; later refreshes reuse this same map.
            Map<String, String> params = new HashMap<String, String>() {{
                put("districtCode", SharePreferenceUtil.getString("PRES_CITY_CODE"));
            }};

            @Override
            public void onRefreshStarted(int pageNum, int pageSize) {
                // pageNum and pageSize are ignored. Every refresh asks for page 1 with a limit of
                // 1000, so all rows come back in one response.
                params.put("page", String.valueOf(1));
                params.put("limit", String.valueOf(1000));
                params.put("latitude", String.valueOf(lat));
                params.put("longitude", String.valueOf(lon));
                ServerHelper.getInstance().getCompanyJobsWithUrlV2(url, params,

                        new ViewCallback<PageInfo<CompanyListInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<CompanyListInfo>>>() {
                        }) {
                            @Override
                            public void onReceived(PageInfo<CompanyListInfo> data) {
                                // Keeps the list for the apply button lookup, then shows it and
                                // hides the no-data view.
                                listInfos = data.getList();
                                mRecyclerView.refreshData(data.getList());
                                mRecyclerView.getNoDataView().setVisibility(View.GONE);
                            }
                        });
            }

            // Does nothing; rows come only from refresh.
            @Override
            public void onLoadMoreStarted(int pageNum, int pageSize) {

            }


        });
    }
}
