/*
 * Shows a list of companies fetched for the current location, using one of two list views that
 * differ only in item layout. initViews reads the "url" extra and picks the left list (url
 * contains "hot") or the right list (url contains "irect"). It hides the other list and gives the
 * chosen one an adapter and a refresh callback that asks the presenter for data. The presenter's
 * response comes back through setDataList. That method uses onRefresh and isHot to decide whether
 * to replace or append, and which list to fill.
 */
package com.hl.ddandroid.ue.ui.employment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.EnterpriseListDataResp;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IEnterpriseDirectContract;
import com.hl.ddandroid.ue.presenter.EnterpriseDirectPresenter;

import java.util.List;

/**
 * 描述： 企业直招
 */
public class EnterpriseDirectActivity extends BaseIIActivity<EnterpriseDirectPresenter> implements IEnterpriseDirectContract {

    /**
     * Only one of the two lists is used per screen: rv_left when the url contains "hot", rv_right
     * when it contains "irect".
     */
    @BindView(R.id.rv_left)
    PagingRecyclerView<CompanyListInfo> mRecyclerViewLeft;
    @BindView(R.id.rv_right)
    PagingRecyclerView<CompanyListInfo> mRecyclerViewRight;
    @BindView(R.id.titile_tv)
    TextView titile_tv;

    /**
     * lat, lon and districtCode are set once in onCreate and then passed to every list request and
     * every detail-screen navigation.
     */
    private double lat;

    private double lon;

    private String districtCode;

    /**
     * Holds the last list received in setDataList; the btn_apply child click looks up the tapped
     * position here rather than in the adapter.
     */
    private List<CompanyListInfo> listInfos;

    /**
     * 0 means the next response replaces the list; any other value makes setDataList append. Every
     * refresh callback resets it to 0 before requesting.
     */
    private int onRefresh = 0;
    /**
     * 0 routes setDataList to the left list and 1 to the right list; initViews sets it to match
     * the list it made visible.
     */
    private int isHot = 0;

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    /**
     * Injection through the personal component fills mPresenter, which the refresh callbacks and
     * setDataList rely on.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enterprise);

        // Only wire the view and context back into the presenter when injection actually produced
        // one.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();

        // Without a current location, fixed fallback coordinates and district code are used so
        // requests still carry a location.
        if (aMapLocation == null) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
            districtCode = "441900";
        } else {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();

            // The location's ad code becomes the district code sent with each list request.
            districtCode = aMapLocation.getAdCode();
        }

        // The screen title comes straight from the "title" extra.
        titile_tv.setText(getIntent().getExtras().getString("title"));

        initViews();
    }

    private void initViews() {


        // The url is both the request path handed to the presenter and the switch between the two
        // list variants below.
        String url = getIntent().getExtras().getString("url");

        // Checked before "irect", so a url containing both substrings takes this left-list branch.
        if (url.contains("hot")) {
            mRecyclerViewRight.setVisibility(View.GONE);
            isHot = 0;
            mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(EnterpriseDirectActivity.this));
            mRecyclerViewLeft.addItemDecoration(new DividerItemDecoration(EnterpriseDirectActivity.this, DividerItemDecoration.VERTICAL));


            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list_left) {

                @Override
                protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                    // Each label is followed by two spaces, e.g. ["A", "B"] becomes "A  B  ". No
                    // labels give an empty string, and the label view is then hidden.
                    StringBuilder labels = new StringBuilder();

                    for (String label : item.getLabels()) {
                        labels.append(label);
                        labels.append("  ");
                    }

                    // Distance is rounded to two decimals, e.g. 3.456 shows as "3.46公里"; salary
                    // and person count are inserted as text.
                    helper.setText(R.id.tv_company, item.getName())
                            .setText(R.id.tv_salary, String.format("薪资：%s", item.getSalaryRange()))
                            .setText(R.id.tv_people, String.format("已有%s人报名", item.getPersonCount()))
                            .setText(R.id.tv_labels, labels.toString())
                            .setGone(R.id.tv_labels, TextUtils.isEmpty(labels.toString()))
                            .setText(R.id.tv_distance, String.format("%.2f公里", item.getDistance()))
                            .setText(R.id.tv_address, item.getAddress());
                    GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
                }
            };

            // The child-click listener only fires for views registered here, so btn_apply must be
            // added first.
            baseQuickAdapter.addChildClickViewIds(R.id.btn_apply);
            baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.btn_apply) {
                        UiHelper.gotoEmploymentDetailActivity(mContext, listInfos.get(position).getId(), lat, lon);
                    }
                }
            });

            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on the row reads the item from the adapter itself, while the apply
                    // button reads it from listInfos.
                    UiHelper.gotoEmploymentDetailActivity(mContext, ((CompanyListInfo) baseQuickAdapter.getItem(position)).getId(), lat, lon);
                }
            });
            mRecyclerViewLeft.setQuickAdapter(baseQuickAdapter);
            mRecyclerViewLeft.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int desiredPage, int pageSize) {
                    onRefresh = 0;
                    mPresenter.getEmploymentList(url, districtCode, lat, lon, 1, 1000);
                }

                @Override
                public void onLoadMoreStarted(int desiredPage, int pageSize) {

                }
            });

        } else if (url.contains("irect")) {
            // Right-list variant: same bindings but a different item layout, and its request
            // forwards the paging arguments.
            mRecyclerViewLeft.setVisibility(View.GONE);
            isHot = 1;
            mRecyclerViewRight.setLayoutManager(new LinearLayoutManager(EnterpriseDirectActivity.this));
            mRecyclerViewRight.addItemDecoration(new DividerItemDecoration(EnterpriseDirectActivity.this, DividerItemDecoration.VERTICAL));
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list_right) {

                @Override
                protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                    StringBuilder labels = new StringBuilder();

                    for (String label : item.getLabels()) {
                        labels.append(label);
                        labels.append("  ");
                    }

                    helper.setText(R.id.tv_company, item.getName())
                            .setText(R.id.tv_salary, String.format("薪资：%s", item.getSalaryRange()))
                            .setText(R.id.tv_people, String.format("已有%s人报名", item.getPersonCount()))
                            .setText(R.id.tv_labels, labels.toString())
                            .setGone(R.id.tv_labels, TextUtils.isEmpty(labels.toString()))
                            .setText(R.id.tv_distance, String.format("%.2f公里", item.getDistance()))
                            .setText(R.id.tv_address, item.getAddress());

                    GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
                }
            };

            baseQuickAdapter.addChildClickViewIds(R.id.btn_apply);
            baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.btn_apply) {
                        UiHelper.gotoEmploymentDetailActivity(mContext, listInfos.get(position).getId(), lat, lon);
                    }
                }
            });

            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UiHelper.gotoEmploymentDetailActivity(mContext, ((CompanyListInfo) baseQuickAdapter.getItem(position)).getId(), lat, lon);
                }
            });
            mRecyclerViewRight.setQuickAdapter(baseQuickAdapter);
            mRecyclerViewRight.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int desiredPage, int pageSize) {
                    onRefresh = 0;
                    // Unlike the left list, this passes desiredPage and pageSize from the paging
                    // view through to the presenter.
                    mPresenter.getEmploymentList(url, districtCode, lat, lon, desiredPage, pageSize);
                }

                @Override
                public void onLoadMoreStarted(int desiredPage, int pageSize) {

                }
            });


        }


        // Load-more is switched off on both lists, so only pull-to-refresh triggers requests and
        // the empty onLoadMoreStarted callbacks are never relied on.
        mRecyclerViewLeft.getRefreshLayout().setEnableLoadMore(false);
        mRecyclerViewRight.getRefreshLayout().setEnableLoadMore(false);

    }

    @Override
    public void onClickEffective(View v) {

    }

    /**
     * Back icon closes the screen.
     */
    @OnClick({R.id.left_icon})
    void finishThis() {
        finish();
    }

    @Override
    public void setDataList(EnterpriseListDataResp dataResp) {

        // After a refresh the response list replaces listInfos and the visible list's contents,
        // keeping both in the same order so positions match.
        if (onRefresh == 0) {
            listInfos = dataResp.getList();
            if (isHot == 0) {
                mRecyclerViewLeft.refreshData(dataResp.getList());
            } else {
                mRecyclerViewRight.refreshData(dataResp.getList());

            }

        } else {
            // Append path: items are added to listInfos and to the visible list in the same order,
            // so positions stay aligned for the click lookups.
            for (int i = 0; i < dataResp.getList().size(); i++) {
                listInfos.add(dataResp.getList().get(i));
            }
            if (isHot == 0) {
                mRecyclerViewLeft.appendNewData(dataResp.getList());

            } else {
                mRecyclerViewRight.appendNewData(dataResp.getList());

            }
        }

        // The no-data view of the active list is hidden after every response, regardless of how
        // many items arrived.
        if (isHot == 0) {
            mRecyclerViewLeft.getNoDataView().setVisibility(View.GONE);
        } else {
            mRecyclerViewRight.getNoDataView().setVisibility(View.GONE);
        }

    }
}
