/*
 * Shows the companies hiring in one chosen city as a two-column staggered list, with a grid of up
 * to eight hot cities to switch to. onCreate reads the city id and name from the launching intent,
 * takes coordinates from the application's current map location or fixed fallback values, and asks
 * the presenter for the first page. The presenter answers through setPosListData, which fills both
 * the company list and the hot-city grid. Tapping a hot city or pulling to refresh sends the same
 * request again with the stored cityId, lat and lon, and the shared isFresh flag tells
 * setPosListData whether to replace or append the company rows.
 */
package com.hl.ddandroid.ue.ui.city;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.PositionListByCityDataResp;
import com.hl.ddandroid.network.response.entity.CityInfo;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ISelCityDetailContract;
import com.hl.ddandroid.ue.presenter.SelCityDetailPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class SelCityDetailActivity extends BaseIIActivity<SelCityDetailPresenter> implements ISelCityDetailContract {

    @BindView(R.id.now_trade_ll)
    LinearLayout now_trade_ll;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.hot_trade_rv)
    RecyclerView hot_trade_rv;
    @BindView(R.id.rv_pagingLeft)
    PagingRecyclerView<CompanyListInfo> mRecyclerViewLeft;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv1)
    TextView tv1;

    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<CityInfo, BaseViewHolder> hotCityAdapter;

    /**
     * Read once when the activity object is built; if the application has no location yet this is
     * null and onCreate falls back to fixed coordinates.
     */
    private AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();
    /**
     * Backs the hot-city grid; rebuilt from each response and read by position in both convert()
     * and the click handler.
     */
    private List<CityInfo> hotCityList = new ArrayList<>();
    /**
     * Sent with every list request and passed on to the employment detail screen together with
     * lon.
     */
    private double lat;
    private double lon;
    /**
     * Set from the intent, replaced when a hot city is tapped, and reused by pull-to-refresh so a
     * refresh reloads the city currently shown.
     */
    private int cityId;
    /**
     * In setPosListData, true replaces the company rows and false appends to them; it starts true,
     * and each refresh or hot-city tap sets it true again before requesting.
     */
    private boolean isFresh = true;

    protected boolean supportEventBus() {
        return true;
    }

    public void onClickEffective(View v) {

    }

    protected boolean setUI() {
        return false;
    }

    /**
     * Builds the component and injects this activity, which is what supplies mPresenter.
     */
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @OnClick(R.id.left_icon)
    void finishAc() {
        finish();
    }

    /**
     * The picker calls gotoSelCityDetailActivity and finishes itself when a city is tapped, so a
     * new detail screen replaces the picker.
     */
    @OnClick(R.id.now_trade_ll)
    void gotoTradeActivity() {
        UiHelper.gotoSelectCityActivity(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_position);
        // Registering this activity as the presenter's view is how responses come back into
        // setPosListData.
        if(mPresenter != null){
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        tv1.setText("热门城市");
        title_tv.setText("当前城市");
        // getExtras() must not be null here; if the bundle lacks the cityId key, getInt returns 0.
        cityId = getIntent().getExtras().getInt("cityId");
        // Without a known location, fixed fallback coordinates are used so the request still
        // carries a position.
        if (aMapLocation == null) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
        } else {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
        }
        // First request is page 1 with 10 items; isFresh is still true, so the response replaces
        // the list.
        mPresenter.getPositionListByCityId(cityId, lat, lon, 1, 10);
        name_tv.setText(getIntent().getExtras().getString("name"));
        initAdapter();
        // Four cities per row, so the eight-city cap fills at most two rows.
        hot_trade_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        (hotCityAdapter = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(BaseViewHolder helper, CityInfo item) {
                // The name is read from hotCityList by adapter position, so hotCityList must stay
                // the same list that was passed to setList.
                int itemPosition = getItemPosition(item);
                helper.setText(R.id.name, hotCityList.get(itemPosition).getName());
            }
        }).addChildClickViewIds(R.id.trade_rl);
        // position indexes hotCityList, which lines up with the adapter's rows because setList was
        // given that same list.
        hotCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.trade_rl) {
                // Shows the tapped city's name and keeps its id, so a later pull-to-refresh
                // reloads this city instead of the one from the intent.
                name_tv.setText(hotCityList.get(position).getName());
                cityId = hotCityList.get(position).getCityId();
                isFresh = true;
                mPresenter.getPositionListByCityId(hotCityList.get(position).getCityId(), lat, lon, 1, 10);
            }
        });
        hot_trade_rv.setAdapter(hotCityAdapter);
        hot_trade_rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
    }

    @Override
    public void setPosListData(PositionListByCityDataResp resp) {

        // An empty company list only adds the toast; the list update below still runs with the
        // empty list.
        if (resp.getCompanyList().isEmpty()) {
            ToastUtil.show("没有找到相关企业");
        }

        if (isFresh) {
            mRecyclerViewLeft.refreshData(resp.getCompanyList());
        } else {
            mRecyclerViewLeft.appendNewData(resp.getCompanyList());
        }
        // The placeholder is hidden after every response, even an empty one, so the toast is then
        // the only sign that nothing was found.
        mRecyclerViewLeft.getNoDataView().setVisibility(View.GONE);
        // Each hot entry is turned into a new CityInfo carrying only the name and cityId that the
        // grid and its click handler use.
        hotCityList.clear();
        // 最多显示 8 个热门城市
        for (int i = 0; i < resp.getHot().size(); i++) {
            CityInfo info = new CityInfo();
            info.setName(resp.getHot().get(i).getCity());
            info.setCityId(resp.getHot().get(i).getCityId());
            hotCityList.add(info);
            // Breaking once i reaches 7 stops after the eighth entry: with 12 hot cities, i runs 0
            // to 7 and 8 cities are added; with 5, all 5 are added.
            if (i == 7) {
                break;
            }
        }
        // Hands over hotCityList itself, the same list convert() reads by position.
        hotCityAdapter.setList(hotCityList);
    }

    /**
     * Sets up the company list: two-column staggered layout, spacing, item binding, click
     * navigation and the pull-to-refresh request.
     */
    private void initAdapter() {


        mRecyclerViewLeft.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Converted to pixels once; the decoration below keeps using this value.
        int divider = SmartUtil.dp2px(14);
        mRecyclerViewLeft.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // The span index tells which column the item landed in; outer edges get the full
                // gap and inner edges half each, so with 14dp the gap between columns is 7 + 7 =
                // 14dp, the same as the outer margins.
                int index = lp.getSpanIndex();
                // Every item gets the full gap above it, including items in the first row.
                outRect.top = divider;

                if (index == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = divider;
                    outRect.left = divider / 2;
                }
            }
        });

        mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list){
            @Override
            protected void convert(BaseViewHolder holder, CompanyListInfo employmentInfo) {
                // %.2f rounds the distance to two decimals, for example 3.456 becomes 3.46;
                // getDistance must return a floating-point value, or String.format throws
                // IllegalFormatConversionException.
                holder
                        .setText(R.id.tv_company, employmentInfo.getName())
                        .setText(R.id.tv_salary, String.format("%s", employmentInfo.getSalaryRange()))
                        .setText(R.id.tv_people, String.format("已有%s人报名", employmentInfo.getPersonCount()))
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", employmentInfo.getDistance()))
                        .setText(R.id.tv_address, employmentInfo.getAddress());

                TagGroup tagGroup = holder.getView(R.id.tag_labels);
                tagGroup.setTags(employmentInfo.getLabels());

                GlideUtils.loadCountryFirstImageForFactory((ImageView) holder.getView(R.id.iv_image), employmentInfo.getPicHj());
                // A new listener is set on each bind and replaces the one left by the view's
                // previous item, so the button opens the company currently shown.
                holder.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.gotoEmploymentDetailActivity(mContext,employmentInfo.getId(),lat,lon);
                    }
                });
            }
        };

        // Tapping the whole card leads to the same detail screen, with the same coordinates, as
        // the apply button.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UiHelper.gotoEmploymentDetailActivity(mContext, mAdapter.getItem(position).getId(), lat, lon);
            }
        });
        mRecyclerViewLeft.setQuickAdapter(mAdapter);
        // 禁用上拉加载
        mRecyclerViewLeft.getRefreshLayout().setEnableLoadMore(false);
        // Only pull-to-refresh sends requests through here; it ignores the page arguments and
        // always asks for page 1 with up to 1000 items for the current cityId.
        mRecyclerViewLeft.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int pageSize) {
                isFresh = true;
                mPresenter.getPositionListByCityId(cityId, lat, lon, 1, 1000);
            }

            @Override
            public void onLoadMoreStarted(int page, int pageSize) {
            }
        });
    }
}
