/*
 * Lists fire records under one tab per AuditStatus and lets the user register a new record. A
 * pager adapter builds one fragment per status, and each fragment pages its rows from the server,
 * sending the status as typeCode. The activity also keeps every fragment it has seen in a set.
 * When the registration screen returns OK, each of those tabs reloads. When a fragment's own
 * detail screen returns OK, only that tab reloads.
 */
package com.hl.ddandroid.profile.ui;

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
import com.hl.ddandroid.profile.model.FireInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuditFireListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * This set is filled in getItem and, after recreation, from the restored fragments. It lets
     * onActivityResult refresh every tab after a new registration.
     */
    private Set<FireListFragment> mFireListFragments = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_fire_list);

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private AuditStatus[] mAuditStatuses = AuditStatus.values();

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Adding to a HashSet ignores a repeat of the same instance, so no fragment is
                // refreshed twice for one result.
                final FireListFragment fragment = FireListFragment.newInstance(mAuditStatuses[position]);
                mFireListFragments.add(fragment);
                return fragment;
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

        // The tabs take their labels from getPageTitle, which gives each status's desc.
        mTabLayout.setupWithViewPager(mViewPager);

        // Fragments restored by the FragmentManager never pass through getItem.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof FireListFragment) {
                mFireListFragments.add((FireListFragment) restored);
            }
        }
    }

    @OnClick(R.id.btn_new)
    void startRegisterFireActivity() {
        startActivityForResult(new Intent(AuditFireListActivity.this, RegisterFireActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the registration screen triggers the reload. Each recorded
        // fragment is refreshed, including tabs whose view is gone, and refresh() skips those.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            for (FireListFragment fragment :
                    mFireListFragments) {
                fragment.refresh();
            }
        }
    }

    /**
     * One tab's fire records for a single AuditStatus, passed in through newInstance's argument
     * bundle.
     */
    public static class FireListFragment extends BaseFragment {
        private static final String KEY_AUDIT_STATUS = "AUDIT_STATUS";

        @BindView(R.id.rv_paging)
        PagingRecyclerView<FireInfo> mRecyclerView;

        public static FireListFragment newInstance(AuditStatus status) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_AUDIT_STATUS, status);
            FireListFragment fragment = new FireListFragment();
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

            // Kept as a local because the anonymous request object captures it. getArguments is
            // null for a fragment not built by newInstance, and this line would then throw.
            AuditStatus status = (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

            BaseQuickAdapter<FireInfo, BaseViewHolder> adapter = new BaseQuickAdapter<FireInfo, BaseViewHolder>(R.layout.item_fire) {
                @Override
                protected void convert(BaseViewHolder helper, FireInfo item) {
                    // Fills the four text views of item_fire from the record: member name, factory
                    // name, time added and position name.
                    helper.setText(R.id.tv_name, item.getMemberName())
                            .setText(R.id.tv_factory, item.getFactoryName())
                            .setText(R.id.tv_date, item.getAddTime())
                            .setText(R.id.tv_second, item.getPositionName());
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter holds only FireInfo rows, so the cast matches the tapped item.
                    startFireDetailActivity((FireInfo) adapter.getItem(position));
                }
            });

            // Both handlers send the same query. A refresh replaces the rows through refreshData,
            // and a load-more appends them through appendNewData. Neither callback overrides
            // onError, so errors go to ViewCallback's default handling.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    Map<String, String> groupDTO = new HashMap<>();
                    // The status code goes under typeCode, and every value is sent as text, so
                    // page 3 with limit 20 gives page "3" and limit "20".
                    groupDTO.put("typeCode", String.valueOf(status.code));
                    groupDTO.put("page", String.valueOf(page));
                    groupDTO.put("limit", String.valueOf(limit));
                    // The anonymous TypeToken subclass keeps the full generic reply type, which
                    // erasure would drop, so the callback can decode the reply with it.
                    ServerHelper.getInstance().getFireList(groupDTO, new ViewCallback<PageInfo<FireInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<FireInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<FireInfo> suggestRecyclerAdapterPageBean) {
                            final List<FireInfo> list = suggestRecyclerAdapterPageBean.getList();
                            mRecyclerView.refreshData(list);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    Map<String, String> groupDTO = new HashMap<>();
                    groupDTO.put("typeCode", String.valueOf(status.code));
                    groupDTO.put("page", String.valueOf(page));
                    groupDTO.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().getFireList(groupDTO, new ViewCallback<PageInfo<FireInfo>>(mRecyclerView, new TypeToken<com.hl.ddandroid.common.network.ResponseWrapper<PageInfo<FireInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<FireInfo> suggestRecyclerAdapterPageBean) {
                            final List<FireInfo> list = suggestRecyclerAdapterPageBean.getList();
                            mRecyclerView.appendNewData(list);
                        }
                    });
                }
            });
        }

        private void startFireDetailActivity(FireInfo fireInfo) {
            // Only the record's id goes to the detail screen, not the whole object. Request code 0
            // matches the check in onActivityResult.
            startActivityForResult(FireDetailActivity.createIntent(requireContext(), fireInfo.getId()), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // -1 equals Activity.RESULT_OK, so only a successful result reloads this tab.
            if (requestCode == 0 && resultCode == -1) {
                mRecyclerView.performRefresh();
            }
        }

        /**
         * The activity calls this for every recorded tab. The null check skips a fragment whose
         * view was never created or has been unbound, since mRecyclerView is null then.
         */
        void refresh() {
            if (mRecyclerView != null) {
                mRecyclerView.performRefresh();
            }
        }
    }
}
