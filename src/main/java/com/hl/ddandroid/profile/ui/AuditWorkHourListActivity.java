/*
 * Lists work-hour entries grouped by AuditStatus, with one tab per status value and a paged list
 * fragment in each tab. The activity's pager adapter creates one WorkHourListFragment per status.
 * Each fragment reads its status from its arguments and asks ServerHelper.managerGetJobHourList
 * for pages filtered by that status code. A refresh replaces the rows and a load-more appends to
 * them. Tapping a row opens AuditWorkHourDetailActivity for a result, and an OK result reloads
 * that tab.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.AuditWorkHourInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditWorkHourListActivity extends BaseActivity {
    /**
     * Both fields are assigned by AuditWorkHourListActivity_ViewBinding and used right after
     * setContentView, so binding must have happened by then.
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_work_hour_list);

        // Tab order follows the declaration order of AuditStatus, and each tab's title is that
        // constant's desc.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            AuditStatus[] mAuditStatuses = AuditStatus.values();

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for positions that have no fragment yet, and later
                // visits reuse the fragment it retained.
                return WorkHourListFragment.newInstance(mAuditStatuses[position]);
            }

            @Override
            public int getCount() {
                return mAuditStatuses.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mAuditStatuses[position].desc;
            }
        });

        // Builds the tabs from the adapter's page titles and keeps tab selection and paging in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static class WorkHourListFragment extends BaseFragment {
        /**
         * The key under which newInstance stores the status and onViewCreated reads it back.
         */
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        @BindView(R.id.rv_paging)
        PagingRecyclerView<AuditWorkHourInfo> mRecyclerView;

        /**
         * An empty public constructor lets the system recreate the fragment, so state travels in
         * the arguments set by newInstance.
         */
        public WorkHourListFragment() {

        }

        /**
         * Stores the status as a Serializable argument so it survives recreation of the fragment.
         */
        public static WorkHourListFragment newInstance(AuditStatus auditStatus) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_AUDIT_STATUS, auditStatus);
            WorkHourListFragment fragment = new WorkHourListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // The status is captured as final so both page requests below filter by the same code.
            final AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));

            // Each row shows the worker name and the job hours to one decimal, rounded half up in
            // the default locale, so 7.25 becomes "7.3".
            final BaseQuickAdapter<AuditWorkHourInfo, BaseViewHolder> adapter = new BaseQuickAdapter<AuditWorkHourInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, AuditWorkHourInfo item) {
                    helper.setText(R.id.tv_first, item.getWorkerName()).
                            setText(R.id.tv_second, String.format("%.1f", item.getJobHour()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem returns the row's AuditWorkHourInfo, which createIntent hands to the
                    // detail screen.
                    startLeaveDetailActivity((AuditWorkHourInfo) adapter.getItem(position));
                }
            });

            // Both callbacks send the same three parameters, typeCode, page and limit, and differ
            // only in how the returned page is applied to the list.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    // A new map is built on every call, so a refresh and a load-more never share
                    // parameters.
                    final Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    // ViewCallback gets the list and a TypeToken so the reply is parsed as a
                    // ResponseWrapper of PageInfo, and onReceived receives the unwrapped page.
                    ServerHelper.getInstance().managerGetJobHourList(params, new ViewCallback<PageInfo<AuditWorkHourInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<AuditWorkHourInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditWorkHourInfo> ret) {
                            List<AuditWorkHourInfo> data = ret.getList();
                            // A refresh replaces the current rows with this page.
                            mRecyclerView.refreshData(data);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    final Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().managerGetJobHourList(params, new ViewCallback<PageInfo<AuditWorkHourInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<AuditWorkHourInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditWorkHourInfo> ret) {
                            List<AuditWorkHourInfo> data = ret.getList();
                            // A load-more adds this page after the rows already shown.
                            mRecyclerView.appendNewData(data);
                        }
                    });
                }
            });
        }

        private void startLeaveDetailActivity(AuditWorkHourInfo item) {
            // Request code 0 is the one onActivityResult checks for.
            startActivityForResult(AuditWorkHourDetailActivity.createIntent(requireContext(), item), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Reloads only when the detail screen reports success; leaving it with back yields
            // RESULT_CANCELED and keeps the list as it is.
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
