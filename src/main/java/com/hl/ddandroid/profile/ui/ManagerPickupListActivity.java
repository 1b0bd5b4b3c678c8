/*
 * Lists on-job workers page by page and lets a manager act on them either one row at a time or as
 * a batch. Each row's two buttons send that worker's id alone to adaptWorker or retreatWorker. In
 * edit mode the row buttons are hidden, checkboxes appear, row taps toggle ids in selectedIds, and
 * the two batch buttons send the whole selection. Both server calls, when onReceived runs, show a
 * toast, clear the selection and reload the list. selectedIds and isEditMode are shared between
 * the adapter, which reads them on every bind, and the click handlers, which change them and then
 * redraw all rows.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.hl.ddandroid.profile.model.ManagerFactoryAdapt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagerPickupListActivity extends BaseActivity {

    @BindView(R.id.rv_paging)
    PagingRecyclerView<ManagerFactoryAdapt> mRecyclerView;
    private BaseQuickAdapter<ManagerFactoryAdapt, BaseViewHolder> mQuickAdapter;
    @BindView(R.id.btn_pickup)
    Button mPickerBtn;
    @BindView(R.id.btn_retreat)
    Button mRetreatBtn;
    @BindView(R.id.layout_operation)
    ViewGroup mOperaLayout;
    @BindView(R.id.tv_right)
    TextView mEditModeText;
    /**
     * Ids of the selected workers. Because it is a set, tapping a row twice removes its id instead
     * of adding it again.
     */
    private Set<Integer> selectedIds = new HashSet<>();
    /**
     * Read by the adapter on each bind to choose between the per-row buttons and the checkboxes.
     */
    private boolean isEditMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_pickup_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mQuickAdapter = new BaseQuickAdapter<ManagerFactoryAdapt, BaseViewHolder>(R.layout.item_pickup_worker) {
            @Override
            protected void convert(BaseViewHolder helper, final ManagerFactoryAdapt item) {
                helper.setText(R.id.tv_name, item.getMemberName());
                // Listeners are set again on every bind because holders are recycled for other
                // items; each listener captures the item being bound now.
                helper.getView(R.id.btn_adapt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adaptWorker(Collections.singletonList(item.getId()));
                    }
                });
                helper.getView(R.id.btn_retreat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retreatWorker(Collections.singletonList(item.getId()));
                    }
                });
                // In edit mode the row buttons become INVISIBLE rather than GONE, so they keep
                // their space and the row layout does not shift.
                helper.getView(R.id.btn_adapt).setVisibility(isEditMode ? View.INVISIBLE : View.VISIBLE);
                helper.getView(R.id.btn_retreat).setVisibility((!isEditMode) ? View.VISIBLE : View.INVISIBLE);
                CheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setVisibility((isEditMode) ? View.VISIBLE : View.GONE);
                // The checked state comes from selectedIds and not from the checkbox itself, so a
                // recycled row never shows a stale tick.
                checkBox.setChecked(selectedIds.contains(item.getId()));
            }
        };
        mQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ManagerFactoryAdapt item = mQuickAdapter.getItem(position);
                int id = item.getId();
                // Toggle: tapping a selected row removes its id, and tapping any other row adds
                // it.
                if (selectedIds.contains(id)) {
                    selectedIds.remove(id);
                } else {
                    selectedIds.add(id);
                }
                // Both labels show the selection size. For example, after selecting ids 4 and 9,
                // both labels end in (2) and both buttons are enabled; unselecting both brings
                // them to (0) and disables the buttons.
                mPickerBtn.setText(String.format("领人(%s)", selectedIds.size()));
                mPickerBtn.setEnabled(!selectedIds.isEmpty());
                mRetreatBtn.setText(String.format("未报到(%s)", selectedIds.size()));
                mRetreatBtn.setEnabled(!selectedIds.isEmpty());
                // Redraws every row so the checkboxes match the updated set.
                mQuickAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setQuickAdapter(mQuickAdapter);
        // Same paging pattern as the leave lists, but the query has no status filter, only page
        // and limit.
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int pageNum, int pageSize) {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageNum));
                params.put("limit", String.valueOf(pageSize));
                ServerHelper.getInstance().getOnJobWorkerList(params,
                        new ViewCallback<PageInfo<ManagerFactoryAdapt>>(mRecyclerView,
                                new TypeToken<ResponseWrapper<PageInfo<ManagerFactoryAdapt>>>() {}) {
                            @Override
                            public void onReceived(PageInfo<ManagerFactoryAdapt> result) {
                                mRecyclerView.refreshData(result.getList());
                            }
                        });
            }

            @Override
            public void onLoadMoreStarted(int pageNum, int pageSize) {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageNum));
                params.put("limit", String.valueOf(pageSize));
                ServerHelper.getInstance().getOnJobWorkerList(params,
                        new ViewCallback<PageInfo<ManagerFactoryAdapt>>(mRecyclerView,
                                new TypeToken<ResponseWrapper<PageInfo<ManagerFactoryAdapt>>>() {}) {
                            @Override
                            public void onReceived(PageInfo<ManagerFactoryAdapt> result) {
                                mRecyclerView.appendNewData(result.getList());
                            }
                        });
            }
        });
    }

    private void adaptWorker(List<Integer> idList) {
        // Serves both the single-row case and the batch case; the ids go to the server in a
        // one-entry map under the key idList.
        ServerHelper.getInstance().adaptWorker(Collections.singletonMap("idList", idList),
                new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {}) {
                    @Override
                    public void onReceived(Object result) {
                        ToastUtil.showShortToast(ManagerPickupListActivity.this, "领人成功");
                        // Clearing before the reload resets the counts and disables the batch
                        // buttons, so the same ids cannot be resent while the list reloads.
                        clearSelection();
                        mRecyclerView.performRefresh();
                    }
                });

    }

    private void retreatWorker(List<Integer> idList) {
        // Same request shape and success handling as adaptWorker, only sent to a different server
        // call.
        ServerHelper.getInstance().retreatWorker(Collections.singletonMap("idList", idList),
                new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {}) {
                    @Override
                    public void onReceived(Object result) {
                        ToastUtil.showShortToast(ManagerPickupListActivity.this, "操作成功");
                        clearSelection();
                        mRecyclerView.performRefresh();
                    }
                });
    }

    @OnClick(R.id.tv_right)
    void toggleEditMode() {
        // The selection is cleared on both entering and leaving edit mode, so edit mode always
        // starts with nothing picked.
        isEditMode = !isEditMode;
        clearSelection();
        // Rows must be redrawn because convert reads isEditMode to pick buttons or checkboxes.
        mQuickAdapter.notifyDataSetChanged();
        mOperaLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mEditModeText.setText(isEditMode ? "退出选择" : "批量选择");
    }

    /** Empties the selection and disables both batch buttons until a row is picked. */
    private void clearSelection() {
        selectedIds.clear();
        // Both labels drop back to a count of (0).
        mPickerBtn.setText(String.format("领人(%s)", selectedIds.size()));
        mRetreatBtn.setText(String.format("未报到(%s)", selectedIds.size()));
        mPickerBtn.setEnabled(false);
        mRetreatBtn.setEnabled(false);
    }

    @OnClick(R.id.btn_pickup)
    void submit() {
        // Copies the set into a new list because the request takes a List, and the copy is
        // unaffected by later changes to selectedIds.
        adaptWorker(new ArrayList<>(selectedIds));
    }

    @OnClick(R.id.btn_retreat)
    void retreat() {
        // Sends the current selection as one batch, just as submit does for adaptWorker.
        retreatWorker(new ArrayList<>(selectedIds));
    }
}
