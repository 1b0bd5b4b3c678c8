/*
 * Shows a paged list of worker belonging records; each row gives the worker's real name and
 * position, with the factory name underneath. The paging list supplies page and limit with each
 * request. Refresh replaces the rows with the server's reply, and load more appends each further
 * page. No row click handler is set, so the list is for viewing only.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.WorkerBelongInfo;

import java.util.HashMap;
import java.util.Map;

public class WorkerBelongListActivity extends BaseActivity {
    /**
     * Bound to recycler_view, not to the rv_paging id the other lists use, so the layout must
     * provide that id.
     */
    @BindView(R.id.recycler_view)
    PagingRecyclerView<WorkerBelongInfo> mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_belong_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setQuickAdapter(new BaseQuickAdapter<WorkerBelongInfo, BaseViewHolder>(R.layout.item_tow_text) {
            @Override
            protected void convert(BaseViewHolder helper, WorkerBelongInfo item) {
                // A name and a position become "name (position)" in the first text.
                helper.setText(R.id.tv_first, String.format("%s (%s)", item.getRealName(), item.getPositionName()))
                        .setText(R.id.tv_second, item.getFactoryName());
            }
        });
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int limit) {
                // Each call builds fresh params from the page and limit that the paging view
                // passes in.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("limit", String.valueOf(limit));
                ServerHelper.getInstance().getWorkerBelongList(params, new ViewCallback<PageInfo<WorkerBelongInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<WorkerBelongInfo>>>(){}) {
                    @Override
                    public void onReceived(PageInfo<WorkerBelongInfo> data) {
                        // Refresh replaces every row with the first page of the reply.
                        mRecyclerView.refreshData(data.getList());
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int page, int limit) {
                // Same keys as refresh; only how the reply is used differs.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("limit", String.valueOf(limit));
                ServerHelper.getInstance().getWorkerBelongList(params, new ViewCallback<PageInfo<WorkerBelongInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<WorkerBelongInfo>>>(){}) {
                    @Override
                    public void onReceived(PageInfo<WorkerBelongInfo> data) {
                        // Appends so that earlier pages stay on screen.
                        mRecyclerView.appendNewData(data.getList());
                    }
                });
            }
        });
    }
}
