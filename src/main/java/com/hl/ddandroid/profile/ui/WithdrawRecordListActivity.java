/*
 * Lists withdrawal records in tabs, one per audit status. The activity's pager adapter creates a
 * WithdrawListFragment for each AuditStatus value and uses the status description as the tab
 * title. Each fragment loads its status's records page by page from the server, replacing the list
 * on refresh and appending on load-more. Tapping a row opens the detail screen for a result, and a
 * RESULT_OK reply refreshes the list.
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
import com.hl.ddandroid.profile.model.WithdrawInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redraw_record_list);
        // The pager and its tabs follow the order of AuditStatus.values(), so the tab at position
        // 0 is the first declared status.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Caches the enum values once, so position maps straight to a status and the count
            // equals the number of statuses.
            AuditStatus[] mAuditStatuses = AuditStatus.values();

            @Override
            public Fragment getItem(int position) {
                return WithdrawListFragment.newInstance(mAuditStatuses[position]);
            }

            @Override
            public int getCount() {
                return mAuditStatuses.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab label comes from the status's desc field.
                return mAuditStatuses[position].desc;
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static class WithdrawListFragment extends BaseFragment {
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        /**
         * The status is passed through the arguments Bundle, not a constructor, because arguments
         * survive when the system recreates the fragment.
         */
        public static WithdrawListFragment newInstance(AuditStatus auditStatus) {
            Bundle b = new Bundle();
            b.putSerializable(KEY_AUDIT_STATUS, auditStatus);
            WithdrawListFragment f = new WithdrawListFragment();
            f.setArguments(b);
            return f;
        }

        @BindView(R.id.rv_paging)
        PagingRecyclerView<WithdrawInfo> mRecyclerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The status comes back from the arguments written by newInstance; a fragment created
            // any other way would have no status here.
            AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            // Each row uses the two-text layout, with the formatted amount in the first text and
            // the status description in the second.
            BaseQuickAdapter adapter = new BaseQuickAdapter<WithdrawInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, WithdrawInfo withdrawInfo) {
                    // The amount is shown with two decimals and the yuan sign; a value of 3 shows
                    // as "3.00元".
                    helper.setText(R.id.tv_first, String.format("%.2f元", withdrawInfo.getValue()))
                            .setText(R.id.tv_second, AuditStatus.getStatusDescWithCode(withdrawInfo.getAudit()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked item is cast back to WithdrawInfo, which is the adapter's
                    // element type.
                    startLeaveDetailActivity((WithdrawInfo) adapter.getItem(position));
                }
            });
            // Both callbacks send the same query built from the status code, page and limit. For
            // example, a status code of 1, page 2 and limit 10 send audit=1, page=2 and limit=10
            // as strings.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    Map<String, String> data = new HashMap<>();
                    data.put("audit", String.valueOf(status.code));
                    data.put("page", String.valueOf(page));
                    data.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().getWithdrawList(data,
                            new ViewCallback<PageInfo<WithdrawInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<WithdrawInfo>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<WithdrawInfo> withdrawInfoPageInfo) {
                                    List<WithdrawInfo> l = withdrawInfoPageInfo.getList();
                                    // A refresh replaces the whole list with the page that came
                                    // back.
                                    mRecyclerView.refreshData(l);
                                }
                            });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    Map<String, String> data = new HashMap<>();
                    data.put("audit", String.valueOf(status.code));
                    data.put("page", String.valueOf(page));
                    data.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().getWithdrawList(data,
                            new ViewCallback<PageInfo<WithdrawInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<WithdrawInfo>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<WithdrawInfo> withdrawInfoPageInfo) {
                                    List<WithdrawInfo> l = withdrawInfoPageInfo.getList();
                                    // Load-more adds the new page to the end of the rows already
                                    // shown.
                                    mRecyclerView.appendNewData(l);
                                }
                            });
                }
            });
        }

        private void startLeaveDetailActivity(WithdrawInfo leaveInfo) {
            Intent i = WithdrawInfoDetailActivity.createIntent(requireContext(), leaveInfo);
            // Request code 0 ties this launch to the check in onActivityResult.
            startActivityForResult(i, 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The list is refreshed only when the reply is for request 0 and it reports RESULT_OK;
            // a cancel or any other result leaves the list unchanged.
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
