/*
 * Shows work-hour audit records in tabs, one for each AuditStatus constant, with tab order and
 * titles taken from the enum order and its desc. Each tab is a WorkHourListFragment created with
 * its status in its arguments. Its paging list sends the status code with page and limit to the
 * server, replacing rows on refresh and appending them on load more. Tapping a row opens
 * AuditWorkHourDetailActivity for a result, and a RESULT_OK return refreshes that tab's list.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class WorkHourStatusActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hour_status);

        // Fragments are built through newInstance, so each one's status is stored in its
        // arguments, not held by the adapter.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Read once; position i maps to the i-th constant, so reordering AuditStatus reorders
            // the tabs.
            AuditStatus[] mAuditStatuses = AuditStatus.values();
            @Override
            public Fragment getItem(int position) {
                return WorkHourListFragment.newInstance(mAuditStatuses[position]);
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
        // Creates one tab for each adapter page, using getPageTitle for its title.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Static nested class, so it holds no reference to the enclosing activity and the system can
     * create it on its own.
     */
    public static class WorkHourListFragment extends BaseFragment {
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";
        @BindView(R.id.rv_paging)
        PagingRecyclerView<AuditWorkHourInfo> mRecyclerView;

        public static WorkHourListFragment newInstance(AuditStatus status) {
            Bundle args = new Bundle();
            // AuditStatus is stored as a Serializable, and onViewCreated casts it back.
            args.putSerializable(KEY_AUDIT_STATUS, status);
            WorkHourListFragment fragment = new WorkHourListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflates the layout that holds the rv_paging list the binding looks up.
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Comes from the arguments set in newInstance; if the fragment is created any other
            // way there are no arguments to read here.
            final AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            final BaseQuickAdapter<AuditWorkHourInfo, BaseViewHolder> adapter = new BaseQuickAdapter<AuditWorkHourInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, AuditWorkHourInfo item) {
                    helper.setText(R.id.tv_first, item.getWorkerName())
                            .setText(R.id.tv_second, String.format("%.1f", item.getJobHour()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startLeaveDetailActivity((AuditWorkHourInfo) adapter.getItem(position));
                }
            });
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    Map<String, String> params = new HashMap<>();
                    // typeCode carries this tab's status code, so each tab asks only for records
                    // with its own status.
                    params.put("typeCode", String.valueOf(status.code));
                    // Page and limit come from the paging view; refresh and load more build the
                    // same keys and differ only in how they use the reply.
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().memberGetJobHourAuditStatusList(params, new ViewCallback<PageInfo<AuditWorkHourInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<AuditWorkHourInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditWorkHourInfo> data) {
                            List<AuditWorkHourInfo> list = data.getList();
                            // Refresh replaces the rows with the first page.
                            mRecyclerView.refreshData(list);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().memberGetJobHourAuditStatusList(params, new ViewCallback<PageInfo<AuditWorkHourInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<AuditWorkHourInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditWorkHourInfo> data) {
                            List<AuditWorkHourInfo> list = data.getList();
                            // Load more appends the next page below the rows already shown.
                            mRecyclerView.appendNewData(list);
                        }
                    });
                }
            });
        }

        private void startLeaveDetailActivity(AuditWorkHourInfo info) {
            // Request code 0 is the one onActivityResult checks.
            startActivityForResult(AuditWorkHourDetailActivity.createIntent(requireContext(), info, true), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Refreshes only when request 0 comes back with RESULT_OK; a cancelled detail screen
            // leaves the list as it is.
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
