/*
 * Shows the user's out-job requests as a tabbed pager, one list fragment per audit status, with a
 * button that opens the detail screen to create a new request. Each fragment pages through the
 * server list filtered by its status code. Both the new button and a row tap start the detail
 * screen with request code 0, and an OK result makes the affected lists refresh.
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
import butterknife.OnClick;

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

public class OutJobItemListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_job_item_list);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Tab order follows AuditStatus declaration order: position n maps to values()[n], and
            // the tab count equals the number of constants.
            AuditStatus[] mAuditStatuses = AuditStatus.values();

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
        // Runs after the adapter is set so the tabs are built from the adapter's count and page
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.btn_new)
    void createNewItem() {
        // Passes no existing record, unlike a row tap, which passes the tapped item.
        startDetailActivity(null);
    }

    private void startDetailActivity(OutJobInfo outJobInfo) {
        startActivityForResult(OutJobDetailActivity.createIntent(OutJobItemListActivity.this, outJobInfo), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request started here with code 0 is handled, since the fragment framework
        // delivers a fragment's own requests to that fragment. The result goes to every list page
        // because a new record may belong to any status.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Pages whose view has been destroyed by the pager are skipped, since their list
                // cannot be refreshed.
                if (fragment instanceof OutJobListFragment && fragment.getView() != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * One page of the pager: a paging list of out-job records limited to the audit status passed
     * in its arguments.
     */
    public static class OutJobListFragment extends BaseFragment {
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        public static OutJobListFragment newInstance(AuditStatus status) {
            Bundle args = new Bundle();
            // The status goes into the arguments bundle rather than a field so it survives the
            // fragment being recreated from saved state.
            args.putSerializable(KEY_AUDIT_STATUS, status);
            OutJobListFragment outJobListFragment = new OutJobListFragment();
            outJobListFragment.setArguments(args);
            return outJobListFragment;
        }

        @BindView(R.id.rv_paging)
        PagingRecyclerView<OutJobInfo> mRecyclerView;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Arguments are set by newInstance, which is how the pager creates these pages; the
            // status is captured by the request callbacks below.
            AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            BaseQuickAdapter<OutJobInfo, BaseViewHolder> adapter = new BaseQuickAdapter<OutJobInfo, BaseViewHolder>(R.layout.item_tow_text) {

                @Override
                protected void convert(BaseViewHolder helper, OutJobInfo item) {
                    // Each row shows the wanted time and the description looked up from the
                    // record's finance-audit code.
                    helper.setText(R.id.tv_first, item.getWantTime())
                            .setText(R.id.tv_second, AuditStatus.getStatusDescWithCode(item.getIsFinanceAudit()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View itemView, int position) {
                    // A row tap opens the detail screen from the fragment, so the result comes
                    // back to this fragment's onActivityResult.
                    startOutJobDetailActivity(adapter.getItem(position));
                }
            });
            // The paging view supplies page and pageSize. Both callbacks send the same query and
            // differ only in whether the results replace or extend the list.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    // typeCode filters by this tab's status; for example, page 2 with pageSize 20
                    // sends page=2 and limit=20.
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().getOutJobItemList(params,
                            new ViewCallback<PageInfo<OutJobInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<OutJobInfo>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<OutJobInfo> pageInfo) {
                                    List<OutJobInfo> list = pageInfo.getList();
                                    // A refresh replaces whatever the list held.
                                    mRecyclerView.refreshData(list);
                                }
                            });
                }

                @Override
                public void onLoadMoreStarted(int page, int pageSize) {
                    Map<String, String> params = new HashMap<>();
                    params.put("typeCode", String.valueOf(status.code));
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().getOutJobItemList(params,
                            new ViewCallback<PageInfo<OutJobInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<OutJobInfo>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<OutJobInfo> pageInfo) {
                                    List<OutJobInfo> list = pageInfo.getList();
                                    // Load-more appends the next page after the existing rows.
                                    mRecyclerView.appendNewData(list);
                                }
                            });
                }
            });
        }

        private void startOutJobDetailActivity(OutJobInfo jobInfo) {
            // Starting from the fragment rather than the activity routes the result here instead
            // of to the activity's forwarding loop.
            startActivityForResult(OutJobDetailActivity.createIntent(requireContext(), jobInfo), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                // An OK result from the detail screen means the data may have changed, so this
                // page reloads.
                mRecyclerView.performRefresh();
            }
        }
    }
}
