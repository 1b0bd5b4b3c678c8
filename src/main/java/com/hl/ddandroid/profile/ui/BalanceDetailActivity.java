/*
 * Shows the member's money records in three tabs, all, income and expenditure, each a paged list
 * fetched through ServerHelper.getMoneyRecord. The pager turns a position into a tab title and the
 * title into a query type through mQueryTypeMap. Each DetailListFragment sends that type as
 * isIncome along with the saved profile's id. Rows show the channel, time and amount, with income
 * amounts in colorPrimary, and tapping a row opens TradeItemDetailActivity with that record's
 * fields.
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
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.MoneyTradeItem;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BalanceDetailActivity extends BaseActivity {

    private static final String KEY_ALL = "全部";
    private static final String KEY_INCOME = "收入";
    private static final String KEY_EXPENDS = "支出";

    /**
     * Maps each tab title to the isIncome value sent to the server: 0, 1 and 2. Its size sets the
     * tab count, and the fragment also uses the KEY_INCOME value to tell income rows apart.
     */
    private static LinkedHashMap<String, Integer> mQueryTypeMap = new LinkedHashMap<String, Integer>() {
        {
            put(KEY_ALL, 0);
            put(KEY_INCOME, 1);
            put(KEY_EXPENDS, 2);
        }
    };

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detial);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed,
        // while neighbouring fragments stay merely started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position goes through the title to the query type, so position 1 gives
                // KEY_INCOME and then 1. Every title must be a key of mQueryTypeMap, because a
                // null from get would fail on unboxing to int.
                final String key = (String) getPageTitle(position);
                final int queryType = mQueryTypeMap.get(key);
                return DetailListFragment.newInstance(queryType);
            }

            @Override
            public int getCount() {
                return mQueryTypeMap.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                CharSequence title;
                // Any position above 1 falls through to KEY_EXPENDS, which with a count of 3 means
                // only position 2.
                if (position == 0) {
                    title = KEY_ALL;
                } else if (position == 1) {
                    title = KEY_INCOME;
                } else {
                    title = KEY_EXPENDS;
                }
                return title;
            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static class DetailListFragment extends Fragment {

        private static final String KEY_QUERY_TYPE = "QUERY_TYPE";

        /**
         * Both are created in onCreateView, so they are null until the view exists.
         */
        PagingRecyclerView<MoneyTradeItem> recyclerView;
        BaseQuickAdapter<MoneyTradeItem, BaseViewHolder> adapter;

        public DetailListFragment() {
        }

        /**
         * param1 is the query type, 0 to 2, which onViewCreated reads back.
         */
        public static DetailListFragment newInstance(int param1) {
            Bundle args = new Bundle();
            args.putInt(KEY_QUERY_TYPE, param1);
            DetailListFragment fragment = new DetailListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The list is built in code instead of inflated, and it is returned as the fragment's
            // whole view, so onViewCreated sees this same instance.
            recyclerView = new PagingRecyclerView<>(requireContext());

            adapter = new BaseQuickAdapter<MoneyTradeItem, BaseViewHolder>(R.layout.item_balance_detail) {
                @Override
                protected void convert(BaseViewHolder helper, MoneyTradeItem item) {
                    // A row counts as income when its flag equals the KEY_INCOME value 1. Income
                    // amounts use colorPrimary and all others black, and amounts show two
                    // decimals, so 12.5 becomes "12.50".
                    final boolean income = item.getIsIncome() == mQueryTypeMap.get(KEY_INCOME);//是否是收入\n0：否\n1：是
                    helper.setText(R.id.tv_name, DataSourceMappers.getValueWithId(item.getChannelBasicId())).
                            setText(R.id.tv_date, item.getAddTime()).setText(R.id.tv_money, String.format("%.2f", item.getAmountOfMoney())).
                            setTextColor(R.id.tv_money, getResources().getColor(income ? R.color.colorPrimary : R.color.black));
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item through the fragment's own adapter field, which is the same
                    // adapter that was clicked.
                    final MoneyTradeItem item = DetailListFragment.this.adapter.getItem(position);
                    final boolean income = item.getIsIncome() == mQueryTypeMap.get(KEY_INCOME);//是否是收入\n0：否\n1：是

                    // Passes the income flag, the formatted amount, the channel text, the order
                    // number, a fixed string literal and the record time, in the order
                    // createIntent takes them.
                    startActivity(TradeItemDetailActivity.createIntent(requireContext(), income, String.format("%.2f", item.getAmountOfMoney()),
                            DataSourceMappers.getValueWithId(item.getChannelBasicId()), item.getNumberOrder(), "无", item.getAddTime()));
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

            // getInt returns 0, the value of the all tab, if the key is absent.
            final int queryType = getArguments().getInt(KEY_QUERY_TYPE);

            final ProfileDetail savedProfile = ProfileDetail.getSavedProfile();
            // This single map is created once per view and carries memberId and isIncome for every
            // page request. The callbacks below only overwrite page and limit on each call.
            Map<String, String> params = new HashMap<>();
            params.put("memberId", String.valueOf(savedProfile.getId()));
            params.put("isIncome", String.valueOf(queryType));

            recyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int page, int limit) {
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    // The TypeToken makes ViewCallback parse the reply as a ResponseWrapper of
                    // PageInfo, and a refresh replaces the rows with the returned page.
                    ServerHelper.getInstance().getMoneyRecord(params, new ViewCallback<PageInfo<MoneyTradeItem>>(recyclerView,
                            new TypeToken<ResponseWrapper<PageInfo<MoneyTradeItem>>>() {
                            }) {
                        @Override
                        public void onReceived(PageInfo<MoneyTradeItem> ret) {
                            List<MoneyTradeItem> data = ret.getList();
                            recyclerView.refreshData(data);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int page, int limit) {
                    params.put("page", String.valueOf(page));
                    params.put("limit", String.valueOf(limit));
                    ServerHelper.getInstance().getMoneyRecord(params, new ViewCallback<PageInfo<MoneyTradeItem>>(recyclerView,
                            new TypeToken<ResponseWrapper<PageInfo<MoneyTradeItem>>>() {
                            }) {
                        @Override
                        public void onReceived(PageInfo<MoneyTradeItem> ret) {
                            List<MoneyTradeItem> data = ret.getList();
                            // A load-more adds the returned page below the existing rows.
                            recyclerView.appendNewData(data);
                        }
                    });
                }
            });
        }
    }
}
