/*
 * Shows the member's own advance requests in four tabs, each filtered by an audit status code.
 * Each tab title is also a key in mQueryTypeMap, which maps it to the code a DetailListFragment
 * sends as auditStatus while paging through the server's advance list. The apply button opens
 * AdvanceApplyActivity with request code 0. When that screen returns RESULT_OK, every attached
 * list fragment reloads from the first page.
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
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.AdvanceInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvanceListActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * These strings are both the visible tab titles and the lookup keys of mQueryTypeMap, so
     * renaming one here keeps title and code in step.
     */
    private static final String KEY_ALL = "全部";
    private static final String KEY_APPLYING = "申请中";
    private static final String KEY_AGREE = "同意";
    private static final String KEY_REJECT = "拒绝";

    /**
     * LinkedHashMap keeps insertion order, and its size fixes the tab count at four; the values 0
     * to 3 go to the server as auditStatus.
     */
    private static LinkedHashMap<String, Integer> mQueryTypeMap = new LinkedHashMap<String, Integer>() {{
        put(KEY_ALL, 0);
        put(KEY_APPLYING, 1);
        put(KEY_AGREE, 2);
        put(KEY_REJECT, 3);
    }};

    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_list);
        mActionBar.setTitle("预支");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // created pages stay started and keep their views.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The query code is found by going from position to title to map value. For
                // example, position 2 gives KEY_AGREE, which maps to 2, so that tab queries
                // auditStatus 2. A title missing from the map would yield null and throw when
                // unboxed for newInstance.
                String title = String.valueOf(getPageTitle(position));
                return DetailListFragment.newInstance(mQueryTypeMap.get(title));
            }

            @Override
            public int getCount() {
                return mQueryTypeMap.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // getCount is 4, so only position 3 reaches the final branch.
                if (position == 0) {
                    return KEY_ALL;
                } else if (position == 1) {
                    return KEY_APPLYING;
                } else if (position == 2) {
                    return KEY_AGREE;
                } else {
                    return KEY_REJECT;
                }
            }
        });
        // Tabs are created from the adapter's page titles, so tab order follows getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.btn_apply)
    void startApplyAdvanceActivity() {
        Intent intent = new Intent(this, AdvanceApplyActivity.class);
        // Request code 0 is what onActivityResult checks before refreshing.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Pager pages are added to this fragment manager, so every tab page created so far is
            // refreshed, not only the visible one.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DetailListFragment) {
                    ((DetailListFragment) fragment).performRefresh();
                }
            }
        }
    }

    /**
     * Static nested, with its input passed through arguments, so the framework can recreate it
     * without an outer activity instance.
     */
    public static class DetailListFragment extends Fragment {

        private static final String KEY_QUERY_TYPE = "QUERY_TYPE";

        public static DetailListFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_QUERY_TYPE, type);
            DetailListFragment fragment = new DetailListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        PagingRecyclerView<AdvanceInfo> recyclerView;

        BaseQuickAdapter<AdvanceInfo, BaseViewHolder> adapter;

        private int mType;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The list view is built in code rather than inflated. Each row shows reason, add time
            // and value to two decimals in the default locale, with the amount in black.
            recyclerView = new PagingRecyclerView<>(requireContext());
            (adapter = new BaseQuickAdapter<AdvanceInfo, BaseViewHolder>(R.layout.item_balance_detail) {
                @Override
                protected void convert(BaseViewHolder helper, AdvanceInfo item) {
                    helper.setText(R.id.tv_name, item.getReason())
                            .setText(R.id.tv_date, item.getAddTime())
                            .setText(R.id.tv_money, String.format("%.2f", item.getValue()))
                            .setTextColor(R.id.tv_money, getResources().getColor(R.color.black));
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            recyclerView.setQuickAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            return recyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The arguments come from newInstance; mType is set before any request can use it.
            mType = getArguments().getInt(KEY_QUERY_TYPE);
            ProfileDetail me = ProfileDetail.getSavedProfile();
            // This one map is captured by both request callbacks: memberId and auditStatus stay
            // fixed while page and limit are overwritten before each call.
            Map<String, String> params = new HashMap<>();
            params.put("memberId", String.valueOf(me.getId()));
            params.put("auditStatus", String.valueOf(mType));
            recyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    // The TypeToken carries the full generic type so the response body can be
                    // parsed into a wrapped PageInfo. A refresh replaces the list with the
                    // returned page.
                    ServerHelper.getInstance().getAdvanceList(params, new ViewCallback<PageInfo<AdvanceInfo>>(recyclerView, new TypeToken<ResponseWrapper<PageInfo<AdvanceInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AdvanceInfo> result) {
                            List<AdvanceInfo> list = result.getList();
                            recyclerView.refreshData(list);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    // Load-more requests the next page and appends it rather than replacing.
                    ServerHelper.getInstance().getAdvanceList(params, new ViewCallback<PageInfo<AdvanceInfo>>(recyclerView, new TypeToken<ResponseWrapper<PageInfo<AdvanceInfo>>>() {
                    }) {
                        @Override
                        public void onReceived(PageInfo<AdvanceInfo> result) {
                            List<AdvanceInfo> list = result.getList();
                            recyclerView.appendNewData(list);
                        }
                    });
                }
            });
        }

        /**
         * recyclerView is null until onCreateView runs, so a refresh requested earlier is skipped
         * for that fragment.
         */
        void performRefresh() {
            if (recyclerView != null) {
                recyclerView.performRefresh();
            }
        }
    }
}
