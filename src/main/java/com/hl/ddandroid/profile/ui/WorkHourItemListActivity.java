/*
 * Lists the current user's work-hour records and lets them open one to appeal it, open the audit
 * status screen, or confirm their hours. A refresh of the paging list asks the server for records
 * filtered by the saved profile's id and replaces the rows with the reply. A row click passes its
 * record to WorkHourDetailActivity through createIntent. Confirming calls the server and, when the
 * reply comes, starts a new refresh so the list shows the updated state.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.WorkHourInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WorkHourItemListActivity extends BaseActivity {
    @BindView(R.id.rv_paging)
    PagingRecyclerView<WorkHourInfo> mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hour_item_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The first text shows the date parts and total hours, e.g. 8 regular and 2 overtime give
        // "(10.0小时)"; the second text is a fixed label.
        BaseQuickAdapter<WorkHourInfo, BaseViewHolder> adapter = new BaseQuickAdapter<WorkHourInfo, BaseViewHolder>(R.layout.item_tow_text) {
            @Override
            protected void convert(BaseViewHolder helper, WorkHourInfo item) {
                helper.setText(R.id.tv_first, String.format("%s年-%s月-%s日 (%.1f小时)", item.getYear(), item.getMonth(), item.getDate(), item.getHour() + item.getOtHour()))
                    .setText(R.id.tv_second, "工时申述");
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the raw element type, so the cast restores the WorkHourInfo rows
                // this adapter holds.
                startWorkHourDetailActivity((WorkHourInfo) adapter.getItem(position));
            }
        });
        mRecyclerView.setQuickAdapter(adapter);
        // Built once from the profile saved when the screen was created; every refresh reuses this
        // same map.
        final Map<String, String> params = Collections.singletonMap("memberId", String.valueOf(ProfileDetail.getSavedProfile().getId()));
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int limit) {
                // ViewCallback is given the list view along with the TypeToken that parses the
                // paged reply.
                ServerHelper.getInstance().getJobHourList(params, new ViewCallback<PageInfo<WorkHourInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<WorkHourInfo>>>(){}) {
                    @Override
                    public void onReceived(PageInfo<WorkHourInfo> data) {
                        List<WorkHourInfo> list = data.getList();
                        // refreshData replaces the rows shown rather than adding to them.
                        mRecyclerView.refreshData(list);
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int page, int limit) {
            }
        });
    }

    private void startWorkHourDetailActivity(WorkHourInfo data) {
        // The record goes to the detail screen inside the intent, so later edits there do not
        // change this row's object.
        startActivity(WorkHourDetailActivity.createIntent(this, data));
    }

    @OnClick(R.id.btn_status)
    void startWorkStatusActivity() {
        // Opens the tabbed audit status screen, which loads its own lists.
        startActivity(new Intent(this, WorkHourStatusActivity.class));
    }

    @OnClick(R.id.btn_confirm)
    void confirmWorkHours() {
        // Sends no parameters; the reply body is parsed as a plain Object and not used.
        ServerHelper.getInstance().confirmWorkHours(new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>(){}) {
            @Override
            public void onReceived(Object data) {
                ToastUtil.showShortToast(WorkHourItemListActivity.this, "确认工时成功");
                // Reruns the refresh request so the rows reflect the confirmation.
                mRecyclerView.performRefresh();
            }
        });
    }
}
