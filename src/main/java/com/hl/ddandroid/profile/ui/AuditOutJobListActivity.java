/*
 * Lists out-job requests for a manager, with one tab per audit status. The activity's pager
 * creates an OutJobListFragment for each AuditStatus value. Each fragment loads its status's
 * records from the server, page by page, into a PagingRecyclerView. Tapping a row opens
 * AuditOutJobDetailActivity for that record with request code 0, and when that screen returns
 * RESULT_OK after a submit, the fragment refreshes its list.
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
import com.hl.ddandroid.profile.model.OutJobInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditOutJobListActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audit_out_job_list);

        // Tabs follow AuditStatus.values(), so their order and count match the enum's declaration
        // order. A given position maps to the same status in getItem and in getPageTitle.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private AuditStatus[] mAuditStatuses = AuditStatus.values();

            @Override
            public Fragment getItem(int position) {
                return OutJobListFragment.newInstance(mAuditStatuses[position]);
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
        // Called after the adapter is set, so the tabs are built from its page count and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Shows the records for the single audit status given through newInstance.
     */
    public static class OutJobListFragment extends BaseFragment {

        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        @BindView(R.id.rv_paging)
        PagingRecyclerView<OutJobInfo> mRecyclerView;

        /**
         * The status is stored in the arguments bundle, so it is available again when the fragment
         * is recreated from its arguments.
         */
        public static OutJobListFragment newInstance(AuditStatus auditStatus) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_AUDIT_STATUS, auditStatus);
            OutJobListFragment fragment = new OutJobListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Captured as final for the request callbacks below, which send its code as typeCode.
            final AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

            // Each row shows the member name and the description of the record's audit code.
            final BaseQuickAdapter<OutJobInfo,BaseViewHolder> adapter = new BaseQuickAdapter<OutJobInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, OutJobInfo item) {
                    helper.setText(R.id.tv_first, item.getMemberName())
                            .setText(R.id.tv_second, AuditStatus.getStatusDescWithCode(item.getIsManageAudit()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            // Tapping a row opens that row's record in the detail screen.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startOutJobDetailActivity((OutJobInfo) adapter.getItem(position));
                }
            });

            // Both handlers send the same parameters, and page and limit come from the list view;
            // for example, pageIndex 2 with pageSize 10 sends page=2 and limit=10. A refresh
            // replaces the shown rows with the received page, while a load-more appends it.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int pageIndex, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(pageIndex));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().managerGetOutJobList(params, new ViewCallback<PageInfo<OutJobInfo>>(mRecyclerView
                            , new TypeToken<ResponseWrapper<PageInfo<OutJobInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<OutJobInfo> data) {
                            List<OutJobInfo> list = data.getList();
                            mRecyclerView.refreshData(list);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int pageIndex, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(pageIndex));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().managerGetOutJobList(params, new ViewCallback<PageInfo<OutJobInfo>>(mRecyclerView
                            , new TypeToken<ResponseWrapper<PageInfo<OutJobInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<OutJobInfo> data) {
                            List<OutJobInfo> list = data.getList();
                            mRecyclerView.appendNewData(list);
                        }
                    });
                }
            });
        }

        private void startOutJobDetailActivity(OutJobInfo outJobInfo) {
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(AuditOutJobDetailActivity.createIntent(requireContext(), outJobInfo), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful submit in the detail screen sets RESULT_OK, and backing out leaves
            // the list as it is. After a submit, the list refreshes so the changed status is
            // fetched again.
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
