/*
 * Shows leave requests in tabs, one per AuditStatus value, and each tab is a LeaveListFragment
 * that pages its list from the server, filtered by that status's code. The new button opens
 * LeaveItemDetailActivity with no item, and a row tap in a fragment opens it with the tapped item;
 * both use request code 0. When the detail screen returns RESULT_OK, the lists reload. A
 * fragment's own request comes back to that fragment through the framework, while the activity's
 * request is forwarded to every list fragment that currently has a view.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.LeaveInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveItemListActivity extends BaseActivity {
    private static final String FORMATTER = "%d/%02d/%02d";
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_item_list);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Tab order, tab count and tab titles all come from this array, so position n maps to
            // the nth AuditStatus constant.
            AuditStatus[] mAuditStatuses = AuditStatus.values();

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position. The status travels in the arguments, so it survives when the fragment
                // is re-created.
                return LeaveListFragment.newInstance(mAuditStatuses[position]);
            }

            @Override
            public int getCount() {
                return mAuditStatuses.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mAuditStatuses[position].desc;
            }
        });
        // Builds the tabs from the adapter's page titles and keeps the selected tab and the
        // current page in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.btn_new)
    void startCreateLeaveActivity() {
        // Passes no leave item, unlike a row tap in the fragment, which passes the tapped one.
        Intent intent = LeaveItemDetailActivity.createIntent(this, null);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new request started here is handed to the shown tabs, which reload on RESULT_OK.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Fragments without a view are skipped, because their refresh would need the list
            // view.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LeaveListFragment && fragment.getView() != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public static class LeaveListFragment extends BaseFragment {

        /**
         * Bundle key under which newInstance stores the tab's status.
         */
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        public static LeaveListFragment newInstance(AuditStatus status) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(KEY_AUDIT_STATUS, status);
            LeaveListFragment fragment = new LeaveListFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @BindView(R.id.rv_paging)
        PagingRecyclerView<LeaveInfo> mRecyclerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The status comes from the arguments that newInstance set.
            AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            // Each row shows the value mapped from the item's type and the description for its
            // status code.
            final BaseQuickAdapter<LeaveInfo, BaseViewHolder> adapter = new BaseQuickAdapter<LeaveInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, LeaveInfo item) {
                    helper.setText(R.id.tv_first, DataSourceMappers.getValueWithId(item.getType()))
                            .setText(R.id.tv_second, AuditStatus.getStatusDescWithCode(item.getStatus()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                    // The item is taken from the adapter by the clicked position.
                    LeaveListFragment.this.startLeaveDetailActivity(adapter.getItem(position));
                }
            });
            // Refresh and load-more send the same query: status code, page number and page size.
            // For example, page 2 with size 20 sends page "2" and limit "20". The two differ only
            // in whether the received list replaces the rows or is appended to them.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int pageNum, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    // status is captured from onViewCreated, so every page request of this tab
                    // filters by the same code.
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(pageNum));
                    params.put("limit", String.valueOf(pageSize));
                    // The TypeToken carries the full generic response type, wrapper included, so
                    // Gson can parse the page of LeaveInfo that onReceived gets.
                    ServerHelper.getInstance().getLeaveList(params,
                    new ViewCallback<PageInfo<LeaveInfo>>(mRecyclerView,
                            new TypeToken<ResponseWrapper<PageInfo<LeaveInfo>>>() {}) {
                        @Override
                        public void onReceived(PageInfo<LeaveInfo> result) {
                            List<LeaveInfo> list = result.getList();
                            // The received page replaces whatever rows were shown.
                            mRecyclerView.refreshData(list);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int pageNum, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(pageNum));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().getLeaveList(params,
                    new ViewCallback<PageInfo<LeaveInfo>>(mRecyclerView,
                            new TypeToken<ResponseWrapper<PageInfo<LeaveInfo>>>() {}) {
                        @Override
                        public void onReceived(PageInfo<LeaveInfo> result) {
                            List<LeaveInfo> recordList = result.getList();
                            // The next page goes below the rows already loaded.
                            mRecyclerView.appendNewData(recordList);
                        }
                    });
                }
            });
        }

        private void startLeaveDetailActivity(LeaveInfo item) {
            Intent intent = LeaveItemDetailActivity.createIntent(requireContext(), item);
            // Started from the fragment, so the result returns to this fragment's onActivityResult
            // and not to the activity's check for code 0.
            startActivityForResult(intent, 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK from the detail screen reloads this tab's list; any other
                // result leaves it as it is.
                mRecyclerView.performRefresh();
            }
        }
    }
}
