/*
 * Shows a search result, handed in through the launching Intent, either as a list of companies or
 * as a grid of villages, depending on the integer extra "type". All the work happens in onCreate.
 * It links the presenter to this view and fixes the coordinates that detail screens will receive.
 * It then reads the serializable result object and picks the layout manager, item decoration and
 * adapter for the chosen type. Finally it fills that adapter from the matching list. Tapping a
 * company or village opens its detail screen with those same coordinates, and nothing in this
 * class requests more data.
 */
package com.hl.ddandroid.ue.ui.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.entity.CompanyCountryListInfo;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.CountryInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ISearchListEmploymentContract;
import com.hl.ddandroid.ue.presenter.SearchListEmploymentPresenter;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * 就业 搜索列表
 * <p>
 * type 0企业 1乡村
 */
public class SearchListEmploymentActivity extends BaseIIActivity<SearchListEmploymentPresenter> implements ISearchListEmploymentContract {

    /**
     * Single RecyclerView used for both list types; onCreate sets its layout manager according to
     * type.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.action_bar)
    WizardActionBar action_bar;

    /**
     * 0 selects the company list and 1 the village grid; any other value gets the village title
     * but no layout manager or adapter.
     */
    private int type;

    /**
     * Latitude and longitude are set once in onCreate and passed unchanged to every detail screen
     * opened from this list.
     */
    private double lat;
    private double lon;

    /**
     * Only the adapter that matches type is created; the other one stays null for the life of the
     * activity.
     */
    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> companyAdapter;
    private BaseQuickAdapter<CountryInfo, BaseViewHolder> countryAdapter;

    /**
     * Result object from the Intent; the company click handler indexes straight into its company
     * list.
     */
    private CompanyCountryListInfo companyCountryListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company_country);
        // The presenter is used only if injection supplied one; it must know this view and context
        // before it is used.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        // When no location is cached, a fixed coordinate pair is used, so detail screens always
        // get numbers.
        AMapLocation aMapLocation = DDApplication.getInstance().getCurMapLocation();
        if (aMapLocation == null) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
        } else {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // getExtras() must be non-null; Bundle.getInt returns 0 when "type" is absent, which leads
        // to the company list.
        type = getIntent().getExtras().getInt("type");
        if (type == 0) {
            action_bar.setTitle("企业");
        } else {
            action_bar.setTitle("乡村");
        }

        // The caller must store a CompanyCountryListInfo under this key, otherwise the cast
        // throws.
        companyCountryListInfo = (CompanyCountryListInfo) getIntent().getExtras().getSerializable("companyCountryListInfo");

        if (type == 0) {//企业列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(linearLayoutManager);
            rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            companyAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_company_list_left) {
                @Override
                protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                    // Each label is followed by two spaces, e.g. ["A","B"] gives "A  B  ";
                    // getLabels() must not be null or the loop throws.
                    StringBuilder builderLabels = new StringBuilder();
                    for (String label : item.getLabels()) {
                        builderLabels.append(label).append("  ");
                    }

                    // The label view is hidden when no labels were joined; distance shows two
                    // decimals, e.g. 1.234 becomes "1.23公里".
                    helper.setText(R.id.tv_company, item.getName())
                            .setText(R.id.tv_salary, String.format("薪资：%s", item.getSalaryRange()))
                            .setText(R.id.tv_people, String.format("已有%s人报名", item.getPersonCount()))
                            .setText(R.id.tv_labels, builderLabels.toString())
                            .setGone(R.id.tv_labels, TextUtils.isEmpty(builderLabels.toString()))
                            .setText(R.id.tv_distance, String.format("%.2f公里", item.getDistance()))
                            .setText(R.id.tv_address, item.getAddress());
                    GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_image), item.getPicHj());
                }
            };
            // Clicks are taken from the row container cl; position lines up with getCompanyList()
            // because the adapter is filled from that same list.
            companyAdapter.addChildClickViewIds(R.id.cl);
            companyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.cl) {
                        UiHelper.gotoEmploymentDetailActivity(mContext, companyCountryListInfo.getCompanyList().get(position).getId(), lat, lon);
                    }
                }
            });
            rv.setAdapter(companyAdapter);
            companyAdapter.setList(companyCountryListInfo.getCompanyList());
        } else if (type == 1) {//乡村列表
            // Two columns, laid out vertically with staggered heights.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rv.setLayoutManager(staggeredGridLayoutManager);

            // Spacing of 14dp in pixels, used for every gap in the grid.
            final int divider = (int) SmartUtil.dp2px(14);
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                    // Every item gets the full gap on top. The left column (span 0) gets the full
                    // gap outside and half inside, and the right column the mirror image. Each
                    // half-gap meets its neighbour's, so the middle gap equals the outer ones:
                    // with 42px, left is 42/21, right is 21/42 and the centre is 42.
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = divider;
                    if (spanIndex == 0) {
                        outRect.left = divider;
                        outRect.right = divider / 2;
                    } else {
                        outRect.right = divider;
                        outRect.left = divider / 2;
                    }
                }
            });

            countryAdapter = new BaseQuickAdapter<CountryInfo, BaseViewHolder>(R.layout.item_village_grid) {
                @Override
                protected void convert(BaseViewHolder helper, CountryInfo countryList) {
                    helper.setText(R.id.tv_company, countryList.getContryName())
                            .setText(R.id.tv_address, countryList.getContryAddress())
                            .setText(R.id.tv_numbers, countryList.getDescription())
                            .setText(R.id.tv_distance, String.format("距离%.2f公里", countryList.getDistance()));

                    GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), countryList.getPicFt());
                    // The listener is set again on every bind, so the button always opens the
                    // village currently bound to that view.
                    helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiHelper.gotoCountryDetailActivity(mContext, countryList.getId(), lat, lon);
                        }
                    });
                }
            };
            // Tapping the whole card opens the same detail screen as the apply button, reading the
            // id from the adapter's current data.
            countryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UiHelper.gotoCountryDetailActivity(mContext, countryAdapter.getItem(position).getId(), lat, lon);
                }
            });

            rv.setAdapter(countryAdapter);
            countryAdapter.setList(companyCountryListInfo.getCountryList());
        }
    }

    /**
     * No views on this screen are handled here.
     */
    @Override
    public void onClickEffective(View view) {

    }

    /**
     * Builds the personal component on top of the app component and injects this activity, which
     * is how mPresenter is set.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected boolean supportEventBus() {
        return false;
    }

    @Override
    protected boolean setUI() {
        return false;
    }
}
