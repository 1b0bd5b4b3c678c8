/*
 * Shows companies for one industry selection, plus a row of hot trades that switch the selection.
 * onCreate reads selId, industryId and name from the intent, settles on a position (the current
 * map location or fixed fallback values), requests the list and builds both adapters. The
 * presenter answers through setListData, which fills the company grid and rebuilds the hot-trade
 * list. industryId, selId, lat and lon are shared state read by hot-trade taps, pull-to-refresh
 * and the detail links. isFresh tells setListData whether to replace or append.
 */
package com.hl.ddandroid.ue.ui.trade;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.TradeIdPositionDataResp;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.PositionIndustryListInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ISelTradeContract;
import com.hl.ddandroid.ue.presenter.SelTradePresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class SelTradeActivity extends BaseIIActivity<SelTradePresenter> implements ISelTradeContract {
    private int industryId;
    private int selId;
    /**
     * Read once, when the activity object is built; a null value means no location is known, and
     * onCreate then falls back to fixed coordinates.
     */
    private AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();
    private double lon;
    private double lat;
    /**
     * Backs hotTradeAdapter and is cleared and refilled on every setListData, so the positions in
     * the hot-trade click handler index into the latest response.
     */
    private List<PositionIndustryListInfo> hotTradeList = new ArrayList<>();
    private BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder> hotTradeAdapter;
    /**
     * Starts true so the first response replaces the grid instead of being appended to it.
     */
    private boolean isFresh = true;

    @BindView(R.id.now_trade_ll)
    LinearLayout now_trade_ll;//当前行业
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.hot_trade_rv)
    RecyclerView hot_trade_rv;
    @BindView(R.id.rv_pagingLeft)
    PagingRecyclerView<CompanyListInfo> mRecyclerViewLeft;

    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {

    }

    @OnClick({R.id.left_icon})
    void finishAc() {
        finish();
    }

    @OnClick({R.id.now_trade_ll})
    void gotoTradeActivity() {
        UiHelper.gotoTradeSelActivity(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_position);
        // The presenter gets this activity as its view and context, so its callbacks such as
        // setListData arrive here.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        // The intent must carry extras; a missing selId or industryId key reads as 0, Bundle's
        // default for getInt.
        selId = getIntent().getExtras().getInt("selId");
        industryId = getIntent().getExtras().getInt("industryId");
        // With no location, lat and lon come from fixed strings, and those same values go out with
        // every list request and every detail link.
        if (null == aMapLocation) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
        } else {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
        }
        //请求网络
        mPresenter.getPositionListByType(industryId, selId, lat, lon, 1, 1000);

        name_tv.setText(getIntent().getExtras().getString("name"));
        initAdapter();
        // Four columns; setListData caps the hot list at eight entries, so at most two rows show.
        hot_trade_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        hotTradeAdapter = new BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, PositionIndustryListInfo info) {
                // The label comes from hotTradeList at the item's position. The background follows
                // the item's isSel flag or a match with the current industryId.
                int position = getItemPosition(info);
                holder.setText(R.id.name, hotTradeList.get(position).getName());
                if (info.isSel() || info.getId() == industryId) {
                    holder.setBackgroundResource(R.id.trade_rl, R.drawable.bg_trade_sel);
                } else {
                    holder.setBackgroundResource(R.id.trade_rl, R.drawable.bg_trade_unsel);
                }
            }
        };
        hotTradeAdapter.addChildClickViewIds(R.id.trade_rl);
        hotTradeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a hot trade updates the title and the ids a refresh sends (its whole
                // industry, 9999), and replaces the company list through the refresh path.
                if (view.getId() == R.id.trade_rl) {
                    name_tv.setText(hotTradeList.get(position).getName());
                    industryId = hotTradeList.get(position).getId();
                    selId = 9999;
                    isFresh = true;
                    mPresenter.getPositionListByType(industryId, selId, lat, lon, 1, 1000);
                }
            }
        });
        hot_trade_rv.setAdapter(hotTradeAdapter);
        int space = (int) SmartUtil.dp2px(4);
        hot_trade_rv.addItemDecoration(new SpaceItemDecoration(space));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject fills mPresenter through
        // SelTradeActivity_MembersInjector; this must happen before onCreate reads mPresenter.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void setListData(TradeIdPositionDataResp dataResp) {
        // An empty company list only shows a toast; the rest still runs, so a refresh with no
        // results empties the grid and still hides the no-data view.
        if (dataResp.getCompanyList().isEmpty()) {
            ToastUtil.show("没有找到相关企业");
        }
        // When isFresh is set (by onRefreshStarted or a hot-trade tap) the grid is replaced;
        // otherwise the response is appended to what is already shown.
        if (isFresh) {
            mRecyclerViewLeft.refreshData(dataResp.getCompanyList());
        } else {
            mRecyclerViewLeft.appendNewData(dataResp.getCompanyList());
        }
        mRecyclerViewLeft.getNoDataView().setVisibility(View.GONE);
        hotTradeList.clear();
        // Each hot entry is copied field by field into a new PositionIndustryListInfo, and the
        // break after index 7 caps the copy at eight entries: a response with 12 hot trades yields
        // entries 0 to 7.
        for (int i = 0; i < dataResp.getHot().size(); i++) {
            PositionIndustryListInfo info = new PositionIndustryListInfo();
            info.setName(dataResp.getHot().get(i).getName());
            info.setSorting(dataResp.getHot().get(i).getSorting());
            info.setIndustryId(dataResp.getHot().get(i).getIndustryId());
            info.setId(dataResp.getHot().get(i).getId());
            hotTradeList.add(info);
            if (i == 7) {
                break;
            }
        }
        hotTradeAdapter.setList(hotTradeList);
    }

    private void initAdapter() {
        mRecyclerViewLeft.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        final int spaceS = SmartUtil.dp2px(14);
        // Every item gets spaceS on top. The left column takes the full spaceS on its outer edge
        // and half inside, and the right column mirrors it, so the middle gap equals the edges:
        // with spaceS of 42 px, left items get 42/21 and right items 21/42, giving 42 px between
        // the columns.
        mRecyclerViewLeft.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = spaceS;
                if (spanIndex == 0) {
                    outRect.left = spaceS;
                    outRect.right = spaceS / 2;
                } else {
                    outRect.right = spaceS;
                    outRect.left = spaceS / 2;
                }
            }
        });
        mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list) {
            @Override
            protected void convert(@NonNull final BaseViewHolder holder, final CompanyListInfo employmentInfo) {
                // Distance is printed with two decimals, so 3.456 shows as 3.46; %s turns a null
                // salary range into the text "null".
                holder.setText(R.id.tv_company, employmentInfo.getName())
                        .setText(R.id.tv_salary, String.format("%s", employmentInfo.getSalaryRange()))
                        .setText(R.id.tv_people, String.format("已有%s人报名", employmentInfo.getPersonCount()))
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", employmentInfo.getDistance()))
                        .setText(R.id.tv_address, employmentInfo.getAddress());
                TagGroup tag_labels = holder.getView(R.id.tag_labels);
                tag_labels.setTags(employmentInfo.getLabels());
                ImageView iv_image = holder.getView(R.id.iv_image);
                GlideUtils.loadCountryFirstImageForFactory(iv_image, employmentInfo.getPicHj());
                // The apply button and the whole item (via the listener below) both open the
                // detail screen with the company id and the activity's current lat and lon.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiHelper.gotoEmploymentDetailActivity(mContext, employmentInfo.getId(), lat, lon);
                    }
                };
                holder.getView(R.id.btn_apply).setOnClickListener(onClickListener);
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UiHelper.gotoEmploymentDetailActivity(mContext, mAdapter.getItem(position).getId(), lat, lon);
            }
        });
        mRecyclerViewLeft.setQuickAdapter(mAdapter);
        // Load-more is turned off, so onLoadMoreStarted does nothing; only refresh reloads, with
        // the same arguments as onCreate and the current industryId and selId.
        mRecyclerViewLeft.getRefreshLayout().setEnableLoadMore(false);
        mRecyclerViewLeft.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int curPage, int pagecount) {
                // Setting isFresh before the request makes setListData replace the grid with this
                // result rather than append it.
                isFresh = true;
                mPresenter.getPositionListByType(industryId, selId, lat, lon, 1, 1000);
            }

            @Override
            public void onLoadMoreStarted(int curPage, int pagecount) {
            }
        });
    }
}
