/*
 * Lets the user pick a city from a list of entries on the left and a grid of cities on the right,
 * with a history grid shown only for the first left entry. onCreate wires the presenter, requests
 * the full city list and sets up the hot and history grids; setCityListData then builds the left
 * list and fills both grids. Tapping a left entry stores its position in index and asks the
 * presenter for that entry's cities, and getCityListByIdSuccess uses index to choose whether the
 * response's hot or cityList part fills the grid. Tapping any grid city opens
 * SelCityDetailActivity for it and closes this screen.
 */
package com.hl.ddandroid.ue.ui.city;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.CityListDataResp;
import com.hl.ddandroid.network.response.entity.CityInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.adapter.CityListAdapter;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ISelectCityContract;
import com.hl.ddandroid.ue.presenter.SelectCityPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseIIActivity<SelectCityPresenter> implements ISelectCityContract, CityListAdapter.OnCityClickListener {

    @BindView(R.id.history_rl)
    RelativeLayout history_rl;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.province_rv)
    RecyclerView province_rv;
    @BindView(R.id.hot_city_rv)
    RecyclerView hot_city_rv;
    @BindView(R.id.hot_city_tv)
    TextView hot_city_tv;
    private CityListAdapter cityListAdapter;

    /**
     * Left-hand entries, replaced by each full response; onCityClick reads from it by position.
     */
    private List<CityInfo> listInfos = new ArrayList<>();
    private BaseQuickAdapter<CityInfo, BaseViewHolder> hotAdapter;
    /**
     * Holds what the right-hand grid currently shows; its click handler reads from this by
     * position, so it has to be reassigned with every hotAdapter.setList call.
     */
    private List<CityInfo> hotTradeList;
    private BaseQuickAdapter<CityInfo, BaseViewHolder> historyAdapter;
    /**
     * Replaced by the response's history only when that list is non-empty, and emptied when
     * history is deleted.
     */
    private List<CityInfo> historyList = new ArrayList<>();
    private BaseQuickAdapter<CityInfo, BaseViewHolder> provinceAdapter;
    /**
     * Position of the selected left entry; 0 is the first entry, which shows hot cities and
     * history.
     */
    private int index = 0;


    protected boolean supportEventBus() {
        return true;
    }

    public void onClickEffective(View v) {

    }

    protected boolean setUI() {
        return false;
    }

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
     * The presenter is asked to delete the history; delHistoryCity() below is the handler here
     * that empties the grid.
     */
    @OnClick(R.id.del_trade)
    void delTrade() {
        mPresenter.delHistoryCity(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_city);
        if(mPresenter != null){
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        mPresenter.getCityList();
        initAdapter();
    }

    @Override
    public void setCityListData(CityListDataResp response) {
        // The left list is built only once data arrives, and setBg(0) marks the first entry as
        // selected to match index's starting value of 0.
        listInfos = response.getLeft();
        cityListAdapter = new CityListAdapter(mContext, listInfos);
        cityListAdapter.setOnCityClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        province_rv.setLayoutManager(layoutManager);
        province_rv.setAdapter(cityListAdapter);
        cityListAdapter.setBg(0);
        // The first response fills the right grid with hot cities, and hotTradeList is pointed at
        // that same list for the click handler.
        hotAdapter.setList(response.getRight().getHot());
        for (int i = 0; i < response.getRight().getHot().size(); i++) {

        }
        hotTradeList = response.getRight().getHot();
        // With an empty history in the response, the previous historyList and the grid are left as
        // they were.
        if (response.getRight().getHistory().size() != 0) {
            historyList = response.getRight().getHistory();
            historyAdapter.setList(response.getRight().getHistory());
        }
    }

    @Override
    public void getCityListByIdSuccess(CityListDataResp response) {
        // Position 0 shows the response's hot list and any other position its cityList; after
        // tapping position 3, for example, the grid shows getCityList().
        if (index == 0) {
            hotTradeList = response.getRight().getHot();
        }else {
            hotTradeList = response.getRight().getCityList();
        }
        hotAdapter.setList(hotTradeList);
    }

    @Override
    public void delHistoryCity() {
        historyList.clear();
        historyAdapter.setList(historyList);
    }

    private void initAdapter() {
        // Both grids show three cities per row.
        hot_city_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        (hotAdapter = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(BaseViewHolder helper, CityInfo item) {
                int itemPosition = getItemPosition(item);
                helper.setText(R.id.name, item.getName());
            }
        }).addChildClickViewIds(R.id.trade_rl);
        // Opens the detail screen with the tapped city's id and name, then finishes so that going
        // back skips the picker.
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UiHelper.gotoSelCityDetailActivity(mContext, hotTradeList.get(position).getId(), hotTradeList.get(position).getName());
            finish();
        });
        hot_city_rv.setAdapter(hotAdapter);
        hot_city_rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
        history_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        (historyAdapter = new BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(BaseViewHolder helper, CityInfo item) {
                int itemPosition = getItemPosition(item);
                helper.setText(R.id.name, item.getName());
            }
        }).addChildClickViewIds(R.id.trade_rl);
        // History taps follow the same flow, reading the city from historyList.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UiHelper.gotoSelCityDetailActivity(mContext, historyList.get(position).getId(), historyList.get(position).getName());
            finish();
        });
        history_rv.setAdapter(historyAdapter);
        history_rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
    }

    @Override
    public void onCityClick(View view, int position, String city) {
        index = position;
        cityListAdapter.setBg(position);
        mPresenter.getCityListById(listInfos.get(position).getId());
        if (position == 0) {
            history_rv.setVisibility(View.VISIBLE);
            hot_city_tv.setVisibility(View.VISIBLE);
            history_rl.setVisibility(View.VISIBLE);
        }else {
            history_rv.setVisibility(View.GONE);
            hot_city_tv.setVisibility(View.GONE);
            history_rl.setVisibility(View.GONE);
        }
    }
}
