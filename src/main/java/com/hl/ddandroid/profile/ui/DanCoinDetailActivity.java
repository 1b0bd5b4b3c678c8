/*
 * Shows coin transaction history in three tabs (all, income and expense), each a paged list
 * fragment that fetches from the server with its own query type. A static ordered map links each
 * tab title to its query code 0, 1 or 2. The pager adapter turns a position into a title with
 * getPageTitle and then the title into a code for the fragment. Each fragment builds its list in
 * onCreateView and attaches the paging request in onViewCreated, where one params map is shared by
 * refresh and load-more requests.
 */
package com.hl.ddandroid.profile.ui;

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
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.CoinTradeItem;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DanCoinDetailActivity extends BaseActivity {

    /**
     * These titles are both the tab labels and the keys of mQueryTypeMap, so getPageTitle and the
     * map must use the same strings.
     */
    private static final String KEY_ALL = "全部";
    private static final String KEY_INCOME = "收入";
    private static final String KEY_EXPENDS = "支出";


    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Insertion order gives the tab order, and its size of 3 is the page count; the income code 1
     * is also used to classify individual items.
     */
    private static LinkedHashMap<String, Integer> mQueryTypeMap = new LinkedHashMap<String, Integer>() {
        {
            put(KEY_ALL, 0);
            put(KEY_INCOME, 1);
            put(KEY_EXPENDS, 2);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detial);
        mActionBar.setTitle("蛋币明细");
        // With this behaviour only the visible fragment reaches the resumed state, while
        // neighbouring pages are created but held back.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                // Position 1 gives the title "收入", which maps to 1, so that page lists income
                // records; a title missing from the map would give null and fail when unboxed to
                // int.
                return DetailListFragment.newInstance(mQueryTypeMap.get(getPageTitle(i)));
            }

            @Override
            public int getCount() {
                return mQueryTypeMap.size();
            }

            @Override
            public CharSequence getPageTitle(int i) {
                // Any position other than 0 or 1 falls through to the expense title.
                if (i == 0) {
                    return KEY_ALL;
                } else if (i == 1) {
                    return KEY_INCOME;
                }
                return KEY_EXPENDS;
            }
        });

        // The tab labels come from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static class DetailListFragment extends Fragment {

        private static final String KEY_QUERY_TYPE = "QUERY_TYPE";

        PagingRecyclerView<CoinTradeItem> recyclerView;
        BaseQuickAdapter<CoinTradeItem, BaseViewHolder> adapter;

        /**
         * The query type travels in the arguments bundle, so a fragment the system recreates can
         * still read it in onViewCreated.
         */
        public static DetailListFragment newInstance(int queryType) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_QUERY_TYPE, queryType);
            DetailListFragment fragment = new DetailListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The list view is built in code rather than inflated, and it is the fragment's whole
            // view.
            recyclerView = new PagingRecyclerView<>(requireContext());
            (adapter = new BaseQuickAdapter<CoinTradeItem, BaseViewHolder>(R.layout.item_balance_detail) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, CoinTradeItem coinTradeItem) {
                    // An item counts as income when its isIncome value equals the income code 1;
                    // its amount is then coloured primary, and all others are black.
                    boolean isIncome = coinTradeItem.getIsIncome() == mQueryTypeMap.get(KEY_INCOME);
                    baseViewHolder.setText(R.id.tv_name, coinTradeItem.getAction())
                            .setText(R.id.tv_date, coinTradeItem.getAddTime())
                            .setText(R.id.tv_money, String.format("%s蛋币", coinTradeItem.getValue()))
                            .setTextColor(R.id.tv_money, DetailListFragment.this.getResources().getColor(isIncome ? R.color.colorPrimary : R.color.black));
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item from the fragment's own adapter field, which is the same
                    // adapter that raised the click.
                    CoinTradeItem item = DetailListFragment.this.adapter.getItem(position);
                    boolean isIncome = item.getIsIncome() == mQueryTypeMap.get(KEY_INCOME);
                    // The detail screen receives already-formatted values, with the amount shown
                    // as "<value>蛋币" just as in the list row.
                    startActivity(TradeItemDetailActivity.createIntent(requireContext(), isIncome,String.format("%s蛋币", item.getValue()), item.getAction(), item.getNumberOrder(), item.getRemark(), item.getAddTime()));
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
            // Set by newInstance: 0 for all, 1 for income, 2 for expense; it becomes the isIncome
            // parameter below.
            int queryType = getArguments().getInt(KEY_QUERY_TYPE);
            ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
            // setting params.
            Map<String, String> params = new HashMap<>();
            params.put("memberId", String.valueOf(profileDetail.getId()));
            params.put("isIncome", String.valueOf(queryType));
            recyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int pageSize) {
                    // A refresh replaces the whole list with the page returned.
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().getDanCoinRecord(params,
                            new ViewCallback<PageInfo<CoinTradeItem>>(recyclerView, new TypeToken<ResponseWrapper<PageInfo<CoinTradeItem>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<CoinTradeItem> coinTradeItemPageInfo) {
                                    List<CoinTradeItem> itemList = coinTradeItemPageInfo.getList();
                                    recyclerView.refreshData(itemList);
                                }
                            });
                }

                @Override
                public void onLoadMoreStarted(int page, int pageSize) {
                    // Load-more appends the returned page to the items already shown instead of
                    // replacing them.
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(pageSize));
                    ServerHelper.getInstance().getDanCoinRecord(params,
                            new ViewCallback<PageInfo<CoinTradeItem>>(recyclerView, new TypeToken<ResponseWrapper<PageInfo<CoinTradeItem>>>() {
                            }) {
                                @Override
                                public void onReceived(PageInfo<CoinTradeItem> coinTradeItemPageInfo) {
                                    List<CoinTradeItem> itemList = coinTradeItemPageInfo.getList();
                                    recyclerView.appendNewData(itemList);
                                }
                            });
                }
            });
        }
    }
}
