/*
 * Shows advance requests for auditing, with one tab per audit status, and each tab is a fragment
 * that pages its list from the server. The activity gives the AuditStatus values to a pager
 * adapter, and the page titles become the tabs. Each fragment reads its status from its arguments
 * and builds a request map from that status and the page numbers the paging list hands it. It then
 * fills or extends the list from the reply. Tapping a row opens the detail screen, and an OK
 * result from it reloads that tab.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.hl.ddandroid.profile.model.AuditAdvanceInfo;
import com.hl.ddandroid.profile.model.AuditStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditAdvanceListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_advance_list);

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Tabs follow enum declaration order, so position i is the i-th AuditStatus. getCount
            // returns the length of the same array, so no position runs past it.
            private AuditStatus[] mAuditStatuses = AuditStatus.values();

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment
                // for the position yet, so restored fragments keep their own arguments.
                return AdvanceListFragment.newInstance(mAuditStatuses[position]);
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

        // Builds one tab per adapter page, labelled by getPageTitle with each status's desc, and
        // keeps tab selection and swiping in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * One tab's list for a single AuditStatus. The status comes in through newInstance's argument
     * bundle, so it survives recreation of the fragment.
     */
    public static class AdvanceListFragment extends BaseFragment {
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        @BindView(R.id.rv_paging)
        PagingRecyclerView<AuditAdvanceInfo> mRecyclerView;

        public static AdvanceListFragment newInstance(AuditStatus status) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_AUDIT_STATUS, status);
            AdvanceListFragment fragment = new AdvanceListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Set in onViewCreated. The request callbacks and the detail launch both read it, so they
         * rely on the view having been created first.
         */
        AuditStatus status;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // getArguments is null for a fragment not made by newInstance, and this line would
            // then throw.
            status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

            BaseQuickAdapter<AuditAdvanceInfo, BaseViewHolder> adapter = new BaseQuickAdapter<AuditAdvanceInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, AuditAdvanceInfo item) {
                    // The value is turned into a Float and shown with two decimals after the ￥
                    // sign, so 12.5 reads ￥12.50.
                    helper.setText(R.id.tv_first, item.getRealName())
                            .setText(R.id.tv_second, String.format("￥%.2f", Float.valueOf(item.getValue())));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter holds only AuditAdvanceInfo rows, so the cast matches the tapped
                    // item.
                    startAdvanceDetailActivity((AuditAdvanceInfo) adapter.getItem(position));
                }
            });

            // Both handlers send the same query and differ only in what they do with the reply. A
            // refresh replaces the list through refreshData, and a load-more appends to it through
            // appendNewData.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    Map<String, String> groupDTO = new HashMap<>();
                    // Every value is sent as text. With page 2 and limit 10 the map holds the
                    // status code's text under auditStatus, "2" under page and "10" under limit.
                    groupDTO.put("auditStatus", String.valueOf(status.code));
                    groupDTO.put("page", String.valueOf(page));
                    groupDTO.put("limit", String.valueOf(limit));
                    // The anonymous TypeToken subclass captures the full generic reply type, which
                    // erasure would otherwise lose, so the callback can decode the reply with it.
                    ServerHelper.getInstance().managerGetAdvanceList(groupDTO, new ViewCallback<PageInfo<AuditAdvanceInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<AuditAdvanceInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditAdvanceInfo> suggestRecyclerAdapterPageBean) {
                            final List<AuditAdvanceInfo> list = suggestRecyclerAdapterPageBean.getList();
                            mRecyclerView.refreshData(list);
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.d("BoB", "onRefreshStarted:" + code + "!!!!:" + message);
                            // After logging, the default ViewCallback error handling still runs.
                            super.onError(code, message);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    Map<String, String> groupDTO = new HashMap<>();
                    groupDTO.put("auditStatus", String.valueOf(status.code));
                    groupDTO.put("page", String.valueOf(page));
                    groupDTO.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().managerGetAdvanceList(groupDTO, new ViewCallback<PageInfo<AuditAdvanceInfo>>(mRecyclerView, new TypeToken<com.hl.ddandroid.common.network.ResponseWrapper<PageInfo<AuditAdvanceInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AuditAdvanceInfo> suggestRecyclerAdapterPageBean) {
                            final List<AuditAdvanceInfo> list = suggestRecyclerAdapterPageBean.getList();
                            mRecyclerView.appendNewData(list);
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.d("BoB", "onLoadMoreStarted:" + code + "!!!!:" + message);
                            super.onError(code, message);
                        }
                    });
                }
            });
        }

        private void startAdvanceDetailActivity(AuditAdvanceInfo advanceInfo) {
            // Request code 0 pairs this launch with the check in onActivityResult. The tab's
            // status is sent along with the record.
            startActivityForResult(AuditAdvanceDetailActivity.createIntent(requireContext(), advanceInfo, status), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // -1 is the value of Activity.RESULT_OK. Any other result, such as a cancel, leaves
            // the list as it is.
            if (requestCode == 0 && resultCode == -1) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
