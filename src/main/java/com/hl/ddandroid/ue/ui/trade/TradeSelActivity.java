/*
 * Shows an industry picker with three lists: industries on the left, a three-column grid of
 * entries for the chosen industry, and a three-column grid of history entries. onCreate asks the
 * presenter for the industry data, which comes back in setPositionList; that fills the left list
 * and history, highlights row 0 and requests the first industry's entries, which come back in
 * setRightList. The shared field index holds the selected left row: row 0 shows hot entries plus
 * history, and any other row shows that industry's position types with history hidden. Tapping an
 * entry in either grid opens the selection screen through UiHelper with ids and a name, then
 * closes this one.
 */
package com.hl.ddandroid.ue.ui.trade;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.PositionIndustryListDataResp;
import com.hl.ddandroid.network.response.entity.PositionIndustryListInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.adapter.TradeAdapter;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.ITradeSelContract;
import com.hl.ddandroid.ue.presenter.TradeSelPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, receiving setPositionList, setRightList and delHistoryTrade, and
 * as the left list's click listener through onTradeClick.
 */
public class TradeSelActivity extends BaseIIActivity<TradeSelPresenter> implements ITradeSelContract,TradeAdapter.OnTradeClickListener {
    //widget

    @BindView(R.id.trade_rv)
    RecyclerView trade_rv;
    @BindView(R.id.hot_trade_rv)
    RecyclerView hot_trade_rv;
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.history_rl)
    RelativeLayout history_rl;
    @BindView(R.id.hot_trade_tv)
    TextView hot_trade_tv;

    private TradeAdapter tradeAdapter;
    /**
     * Replaced by the response's left list in setPositionList; onTradeClick looks up the tapped
     * row's id here by position.
     */
    private List<PositionIndustryListInfo> listInfos=new ArrayList<>();
    /**
     * Stays null until setPositionList runs.
     */
    private List<PositionIndustryListInfo> historyList;
    /**
     * Stays null until the first setRightList call.
     */
    private List<PositionIndustryListInfo> hotTradeList;
    private BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder> hotTradeAdapter;
    private BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder> historyAdapter;
    /**
     * Selected left row; 0 means hot-and-history mode. It picks the getter used in setRightList
     * and the id pair sent from the grid click.
     */
    private int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade);
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        // Starts the load; the result arrives later in setPositionList.
        mPresenter.getPositionIndustryList();
        //初始化热门
        hot_trade_rv.setLayoutManager(new GridLayoutManager(mContext,3));
        (hotTradeAdapter = new BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(BaseViewHolder helper, PositionIndustryListInfo item) {
                getItemPosition(item);
                helper.setText(R.id.name,item.getName());
                // The isSel flag chooses between the selected and unselected background.
                if (item.isSel()){
                    helper.setBackgroundResource(R.id.trade_rl,R.drawable.bg_trade_sel);
                }else {
                    helper.setBackgroundResource(R.id.trade_rl,R.drawable.bg_trade_unsel);
                }
            }


        }).addChildClickViewIds(R.id.trade_rl);
        hotTradeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // With index 0 the entry's own id goes first and 9999 second; for any other row
                // the industry id goes first and the entry id second.
                if (index==0){
                    UiHelper.gotoSelTradeActivity(mContext,hotTradeList.get(position).getId(),9999,hotTradeList.get(position).getName());
                }else {
                    UiHelper.gotoSelTradeActivity(mContext,hotTradeList.get(position).getIndustryId(),hotTradeList.get(position).getId(),hotTradeList.get(position).getName());
                }
                // Closes the picker once the next screen is launched.
                finish();
            }
        });
        hot_trade_rv.setAdapter(hotTradeAdapter);
        //间距
        hot_trade_rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));

        //初始化历史记录
        history_rv.setLayoutManager(new GridLayoutManager(mContext,3));
        (historyAdapter = new BaseQuickAdapter<PositionIndustryListInfo, BaseViewHolder>(R.layout.item_hot_trade_list) {
            @Override
            protected void convert(BaseViewHolder helper, PositionIndustryListInfo item) {
                getItemPosition(item);
                helper.setText(R.id.name,item.getName());
                if (item.isSel()){
                    helper.setBackgroundResource(R.id.trade_rl,R.drawable.bg_trade_sel);
                }else {
                    helper.setBackgroundResource(R.id.trade_rl,R.drawable.bg_trade_unsel);
                }
            }
        }).addChildClickViewIds(R.id.trade_rl);
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId()==R.id.trade_rl){
                    // Clears every flag so that only the tapped entry is drawn as selected before
                    // leaving.
                    for (int i = 0; i < historyList.size(); i++) {
                        historyList.get(i).setSel(false);
                }
                historyList.get(position).setSel(true);
                historyAdapter.notifyDataSetChanged();
                    UiHelper.gotoSelTradeActivity(mContext,historyList.get(position).getId(),9999,historyList.get(position).getName());
                finish();
                }
            }
        });
        history_rv.setAdapter(historyAdapter);
        //间距
        history_rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
    }

    /**
     * Builds the personal component and injects this activity, which sets mPresenter.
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
    public void onClickEffective(View v) {

    }

    @OnClick(R.id.left_icon)
    void finishAc(){
        finish();
    }

    /**
     * Only sends the delete request; the list is emptied when the presenter calls delHistoryTrade.
     */
    @OnClick(R.id.del_trade)
    void delTrade(){
        // The argument 1 is passed to the presenter as is.
        mPresenter.delHistoryTrade(1);
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public void setPositionList(PositionIndustryListDataResp positionIndustryListDataResp) {
        // The left list replaces listInfos, so later position lookups in onTradeClick read this
        // list.
        listInfos = positionIndustryListDataResp.getLeft();
        tradeAdapter = new TradeAdapter(mContext,listInfos);
        tradeAdapter.setOnTradeClickListener(TradeSelActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TradeSelActivity.this);
        trade_rv.setLayoutManager(linearLayoutManager);
        trade_rv.setAdapter(tradeAdapter);
        // Highlights row 0 to match the starting index of 0.
        tradeAdapter.setBg(0);
        // Requires a non-empty left list; with an empty one get(0) throws
        // IndexOutOfBoundsException.
        mPresenter.getPositionTypeListById(listInfos.get(0).getId());
        hot_trade_tv.setVisibility(View.VISIBLE);
        history_rl.setVisibility(View.VISIBLE);
        history_rv.setVisibility(View.VISIBLE);
        // History comes from the right part of the same response and is shown right away.
        historyList = positionIndustryListDataResp.getRight().getHistory();
        historyAdapter.setList(historyList);
    }

    @Override
    public void setRightList(PositionIndustryListDataResp positionIndustryListDataResp) {
        // Reads index when the response arrives, so the list shown follows whichever left row was
        // chosen last.
        if (index==0){
            hotTradeList = positionIndustryListDataResp.getRight().getHot();
        }else {
            hotTradeList = positionIndustryListDataResp.getRight().getPositionTypeList();
        }
        hotTradeAdapter.setList(hotTradeList);
    }

    @Override
    public void delHistoryTrade() {
        // Empties the list in place, then hands it back to the adapter so the grid shows no items.
        historyList.clear();
        historyAdapter.setList(historyList);
    }

    @Override
    public void onTradeClick(View view, int position,String id) {
        // Set before the request so that the later setRightList call reads the matching list, hot
        // entries for row 0 and position types otherwise.
        index = position;
        tradeAdapter.setBg(position);
        mPresenter.getPositionTypeListById(listInfos.get(position).getId());
        // Only row 0 shows the hot title and the history section; other rows hide both.
        if (position == 0){
            hot_trade_tv.setVisibility(View.VISIBLE);
            history_rl.setVisibility(View.VISIBLE);
            history_rv.setVisibility(View.VISIBLE);
        }else {
            hot_trade_tv.setVisibility(View.GONE);
            history_rl.setVisibility(View.GONE);
            history_rv.setVisibility(View.GONE);
        }
    }
}
