/*
 * Shows a small grid of up to three "hot" companies above a two-column grid of listed companies,
 * both for the current location. onCreate resolves the location, then asks the presenter for the
 * hot list, then builds both adapters in initMrvAdapter. The lower grid's pull-to-refresh requests
 * the listed-company list. Results arrive through setHotList and setListedList, which store the
 * items in listInfos and countryInfo. The click handlers look items up by position in those two
 * lists, so each stored list must match what its adapter displays.
 */
package com.hl.ddandroid.ue.ui.employment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.EnterpriseListDataResp;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IListedEnterprisesContract;
import com.hl.ddandroid.ue.presenter.ListedEnterprisesPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class ListedEnterprisesAvtivity extends BaseIIActivity<ListedEnterprisesPresenter> implements IListedEnterprisesContract {

    @BindView(R.id.hot_rv)
    RecyclerView hotRv;
    @BindView(R.id.rv_left)
    PagingRecyclerView<CompanyListInfo> mRecyclerView;

    /**
     * Adapter for the lower two-column grid; its clicks resolve items through countryInfo.
     */
    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;

    /**
     * Adapter for the upper three-column grid; its clicks resolve items through listInfos.
     */
    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mHotAdapter;

    /**
     * The at most three hot items shown in mHotAdapter, in display order.
     */
    private List<CompanyListInfo> listInfos;

    /**
     * The full listed-company response, in the same order as mRecyclerView shows it.
     */
    private List<CompanyListInfo> countryInfo;


    private double lat;

    private double lon;

    private String districtCode;

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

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

        setContentView(R.layout.activity_listed_enter);

        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();

        // Without a current location, the same fixed fallback coordinates and district code are
        // used.
        if (aMapLocation == null) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
            districtCode = "441900";
        } else {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
            districtCode = aMapLocation.getAdCode();
        }

        // The hot-list request goes out before initMrvAdapter runs, so mHotAdapter is only
        // assigned after this call returns.
        mPresenter.getEmploymentList("/app/company/hotJob", districtCode, lat, lon, 1, 1000);

        initMrvAdapter();


    }

    private void initMrvAdapter() {
        // Three vertical columns; with at most three items the hot section is a single row.
        hotRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        (mHotAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_listed_enter) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                helper.setText(R.id.tv_company, item.getName());
                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes into listInfos, which holds exactly the items given to
                // mHotAdapter.
                UiHelper.gotoEmploymentDetailActivity(ListedEnterprisesAvtivity.this.mContext, listInfos.get(position).getId(), lat, lon);
            }
        });
        hotRv.setAdapter(mHotAdapter);

        hotRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4f)));


        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A 14dp gap in pixels, shared by the top, outer and inner offsets below.
        final int divider = SmartUtil.dp2px(14f);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {


            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //得到当前view所在的列
                int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                outRect.top = divider;
                if (position == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = divider;
                    outRect.left = divider / 2;

                }
            }
        });
        (mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list) {

            @Override
            protected void convert(BaseViewHolder helper, CompanyListInfo item) {

                // Unlike the other screen, salary is shown bare and distance is prefixed, e.g.
                // 3.456 becomes "距离3.46公里".
                helper.setText(R.id.tv_company, item.getName())
                        .setText(R.id.tv_salary, String.format("%s", item.getSalaryRange()))
                        .setText(R.id.tv_people, String.format("已有%s人报名", item.getPersonCount()))
                        .setText(R.id.tv_distance, String.format("距离%.2f公里", item.getDistance()))
                        .setText(R.id.tv_address, item.getAddress());

                // Labels go to a tag group as separate tags rather than one joined string.
                TagGroup tagGroup = helper.getView(R.id.tag_labels);
                tagGroup.setTags(item.getLabels());

                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
            }
        }).addChildClickViewIds(R.id.btn_apply, R.id.shareLl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.btn_apply) {
                    UiHelper.gotoEmploymentDetailActivity(ListedEnterprisesAvtivity.this.mContext, countryInfo.get(position).getId(), lat, lon);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UiHelper.gotoEmploymentDetailActivity(ListedEnterprisesAvtivity.this.mContext, countryInfo.get(position).getId(), lat, lon);
            }
        });
        mRecyclerView.setQuickAdapter(mAdapter);
        // Load-more is off, so refresh is the only way this grid requests data.
        mRecyclerView.getRefreshLayout().setEnableLoadMore(false);
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int desiredPage, int pageSize) {
                // Refresh ignores the paging arguments and always requests page 1 with 1000 rows
                // from the listed-company path.
                mPresenter.getEmploymentList("/app/company/companyQuotedJob", districtCode, lat, lon, 1, 1000);
            }

            @Override
            public void onLoadMoreStarted(int desiredPage, int pageSize) {

            }
        });
    }


    @OnClick({R.id.left_icon})
    void onClickFinish() {
        finish();
    }

    @Override
    public void setHotList(EnterpriseListDataResp dataResp) {
        // Builds a new list each time and stops once index 3 is reached, so it keeps at most the
        // first three items: 5 items give indices 0, 1 and 2; 2 items give both.
        listInfos = new ArrayList<>();
        for (int i = 0; i < dataResp.getList().size(); i++) {
            if (i != 3) {
                listInfos.add(dataResp.getList().get(i));
            } else {
                break;
            }
        }
        mHotAdapter.setList(listInfos);
    }

    @Override
    public void setListedList(EnterpriseListDataResp dataResp) {
        // countryInfo is replaced together with the grid contents so click positions map to the
        // same items.
        countryInfo = dataResp.getList();
        mRecyclerView.refreshData(dataResp.getList());
    }

    @Override
    public void onClickEffective(View v) {

    }
}
