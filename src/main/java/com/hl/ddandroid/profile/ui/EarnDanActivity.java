/*
 * Lists coin-earning missions in a paged recycler and lets the user complete one with its accept
 * button. A refresh fetches the mission list and replaces the shown rows with it. Completing a
 * mission posts its id, then shows the coins earned, removes that row and sets the activity result
 * to OK.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.DanCoinMissionInfo;

import java.util.Collections;

public class EarnDanActivity extends BaseActivity {

    @BindView(R.id.rv_paging)
    PagingRecyclerView<DanCoinMissionInfo> mRecyclerView;

    private BaseQuickAdapter<DanCoinMissionInfo, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dan_coin_mission_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Each row shows the mission description and wires its accept button to that row's item;
        // the item is final so the listener can capture it.
        mAdapter = new BaseQuickAdapter<DanCoinMissionInfo, BaseViewHolder>(R.layout.layout_dan_mission) {
            @Override
            protected void convert(BaseViewHolder helper, final DanCoinMissionInfo item) {
                helper.setText(R.id.tv_title, item.getMissionDesc())
                        .getView(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishMission(item);
                    }
                });
            }
        };
        mRecyclerView.setQuickAdapter(mAdapter);
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int pageSize) {
                // The request sends null parameters, so page and pageSize are not forwarded. The
                // returned list replaces the current rows through refreshData.
                ServerHelper.getInstance().getCoinMissionList(
                        null,
                        new ViewCallback<PageInfo<DanCoinMissionInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<DanCoinMissionInfo>>>() {
                        }) {
                            @Override
                            public void onReceived(PageInfo<DanCoinMissionInfo> response) {
                                mRecyclerView.refreshData(response.getList());
                            }
                        });
            }

            @Override
            public void onLoadMoreStarted(int page, int pageSize) {

            }
        });
    }

    private void finishMission(final DanCoinMissionInfo mission) {
        // The mission id is sent as a string under "missionId" in a one-entry immutable map.
        ServerHelper.getInstance().missionComplete(Collections.singletonMap("missionId", String.valueOf(mission.getId())),
                new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
                }) {
                    @Override
                    public void onReceived(Object response) {
                        ToastUtil.showShortToast(EarnDanActivity.this,
                                String.format("任务完成, 您获得了%s个蛋币。", mission.getValue()));
                        // Removing the same instance the row was bound from takes that row out of
                        // the list.
                        mAdapter.remove(mission);
                        // Once any mission completes, the caller receives RESULT_OK when this
                        // activity finishes.
                        setResult(RESULT_OK);
                    }
                });
    }
}
