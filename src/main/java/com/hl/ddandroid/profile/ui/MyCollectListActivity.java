/*
 * Shows the signed-in member's saved items in a two-tab pager: saved job positions in a divided
 * list and saved villages in a two-column staggered grid. onCreate first stores a location in
 * static coordinates. It then requests the collection list for the saved profile's id, and then
 * installs the pager adapter that creates the tab fragments. When the response arrives, the
 * position and country lists are pushed through refreshData into whichever fragments the adapter
 * has already produced. Row and button taps in both tabs open a detail screen, passing the item id
 * together with the shared static coordinates.
 */
package com.hl.ddandroid.profile.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.community.model.Book;
import com.hl.ddandroid.community.ui.BookChapterListActivity;
import com.hl.ddandroid.employment.model.EmploymentInfo;
import com.hl.ddandroid.network.response.entity.CountryInfo;
import com.hl.ddandroid.profile.model.CollectionInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.UiHelper;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.Collections;
import java.util.List;

public class MyCollectListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private FavoritePositionFragment mPositionFragment;
    private FavoriteCountryFragment mCountryFragment;
    /**
     * Static so the static nested fragments can read them; they hold whatever the most recent
     * onCreate stored, and every detail screen opened from either tab receives these values.
     */
    private static double lon, lat;
    private FavoriteBookFragment mBookFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);

        // Uses the application's last known map location when there is one and otherwise falls
        // back to fixed coordinates, so lat and lon are set by both branches before any tab can be
        // tapped.
        AMapLocation mapLocation = DDApplication.getInstance().getCurMapLocation();
        if (mapLocation == null) {
            lat = Double.valueOf("23.017596");
            lon = Double.valueOf("113.771739");
        } else {
            lat = mapLocation.getLatitude();
            lon = mapLocation.getLongitude();
        }

        // The request is sent before the pager adapter is set, and the callback reads the fragment
        // fields only when the response comes back; the member id comes from the locally saved
        // profile.
        ServerHelper.getInstance().getCollectList(Collections.singletonMap("memberId", String.valueOf(ProfileDetail.getSavedProfile().getId())), new ActivityCallback<CollectionInfo>(this, new TypeToken<ResponseWrapper<CollectionInfo>>() {
        }) {
            @Override
            public void onReceived(CollectionInfo collectionInfo) {
                // Books are not shown in the pager
                for (int i = 0; i < collectionInfo.getBookList().size(); i++) {
                }
                List<EmploymentInfo> positionList = collectionInfo.getPositionList();
                // A fragment that the pager has not created yet is skipped, so this response does
                // not deliver its list. refreshData also needs the fragment's onViewCreated to
                // have run, since its adapter is built there.
                if (mPositionFragment != null) {
                    mPositionFragment.refreshData(positionList);
                }

                List<CountryInfo> countryList = collectionInfo.getCountryList();
                if (mCountryFragment != null) {
                    mCountryFragment.refreshData(countryList);
                }
            }
        });

        // getItem runs only when the FragmentManager holds no fragment for that position, so the
        // fragment fields are also assigned in instantiateItem, which covers restored fragments.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to the positions tab and every other position to the villages
                // tab; the assignment expression both stores and returns the new fragment.
                if (position == 0) {
                    return mPositionFragment = new FavoritePositionFragment();
                }
                return mCountryFragment = new FavoriteCountryFragment();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The cast below relies on the same position mapping as getItem: position 0 must
                // hold a FavoritePositionFragment and any other position a
                // FavoriteCountryFragment.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    mPositionFragment = (FavoritePositionFragment) item;
                } else {
                    mCountryFragment = (FavoriteCountryFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                // Must stay in step with getItem, instantiateItem and getPageTitle, which treat 0
                // as the first tab and any other index as the second.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0)
                    return "企业";
                return "乡村";
            }
        });
        // A limit of 3 is more than the two pages, so both pages are instantiated up front and
        // kept, and their adapters stay available to refreshData while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Lists saved job positions. Its view is a bare RecyclerView built in code, and the adapter is
     * created in onViewCreated, so refreshData can be used only after that point.
     */
    public static class FavoritePositionFragment extends BaseFragment {
        RecyclerView mRecyclerView;
        BaseQuickAdapter<EmploymentInfo, BaseViewHolder> adapter;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mRecyclerView = new RecyclerView(requireContext());
            return mRecyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            adapter = new BaseQuickAdapter<EmploymentInfo, BaseViewHolder>(R.layout.item_employment) {
                @Override
                protected void convert(BaseViewHolder helper, EmploymentInfo employmentInfo) {
                    StringBuilder bd = new StringBuilder();
                    // Each label is followed by two spaces, so ["a", "b"] becomes "a  b  ". With
                    // no labels the text is empty, and setGone below hides the label view.
                    for (String s : employmentInfo.getLabels()) {
                        bd.append(s).append("  ");
                    }
                    // Distance is shown with two decimals, e.g. 3.456 becomes "3.46公里". Staff
                    // numbers read current over total, e.g. 3 and 10 give "员工：3/10人".
                    helper.setText(R.id.tv_company, employmentInfo.getName())
                            .setText(R.id.tv_salary, String.format("薪资：%s", employmentInfo.getSalaryRange()))
                            .setText(R.id.tv_numbers, String.format("员工：%s/%s人", employmentInfo.getNowPerson(), employmentInfo.getNumPerson()))
                            .setText(R.id.tv_labels, bd.toString())
                            .setGone(R.id.tv_labels, TextUtils.isEmpty(bd.toString()))
                            .setText(R.id.tv_distance, String.format("%.2f公里", employmentInfo.getDistance()))
                            .setText(R.id.tv_address, employmentInfo.getAddress());
                    GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), employmentInfo.getPicHj());
                    // The apply button and the whole row both lead to the same detail screen,
                    // passing the shared static coordinates.
                    helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UiHelper.gotoEmploymentDetailActivity(getContext(), employmentInfo.getId(), lat, lon);
                        }
                    });
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter parameter shadows the field and is a raw type, so the typed
                    // field is read through FavoritePositionFragment.this to get an EmploymentInfo
                    // without a cast.
                    UiHelper.gotoEmploymentDetailActivity(getContext(), FavoritePositionFragment.this.adapter.getItem(position).getId(), lat, lon);
                }
            });
            mRecyclerView.setAdapter(adapter);
        }

        /**
         * Replaces the whole list; the adapter is null until onViewCreated has run.
         */
        public void refreshData(List<EmploymentInfo> list) {
            adapter.setNewData(list);
        }

        private void gotoResumeActivity(int notifyMemberId, int id) {
            ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
            ServerHelper.getInstance().positionApply(Collections.singletonMap("memberId", String.valueOf(profileDetail.getId())), new ActivityCallback<Object>(requireActivity(), new TypeToken<ResponseWrapper<Object>>() {
            }) {
                @Override
                public void onReceived(Object o) {
                    startActivityForResult(ResumeActivity.createIntent(requireContext(), notifyMemberId, id), 0);
                }
            });
        }
    }

    /**
     * Lists saved villages in a two-column staggered grid and follows the same lifecycle rule as
     * the positions tab: the adapter exists only after onViewCreated.
     */
    public static class FavoriteCountryFragment extends BaseFragment {
        RecyclerView mRecyclerView;
        BaseQuickAdapter<CountryInfo, BaseViewHolder> adapter;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mRecyclerView = new RecyclerView(requireContext());
            return mRecyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

            // Converts 14 dp to pixels once and reuses the result for every item's offsets.
            final int divider = SmartUtil.dp2px(14);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Outer edges get the full divider and each inner edge gets half, so the gap
                    // between the two columns equals the outer margins. With a 42 px divider, a
                    // left-column item gets left 42 and right 21, and a right-column item gets
                    // left 21 and right 42, which gives a 42 px gap. Integer halving drops a pixel
                    // for odd values, e.g. 35 gives 17 per side. Every item gets a top offset and
                    // no bottom offset.
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    outRect.top = divider;
                    if (spanIndex == 0) {
                        outRect.left = divider;
                        outRect.right = divider / 2;
                    } else {
                        outRect.right = divider;
                        outRect.left = divider / 2;
                    }
                }
            });

            adapter = new BaseQuickAdapter<CountryInfo, BaseViewHolder>(R.layout.item_village_grid) {
                @Override
                protected void convert(BaseViewHolder helper, CountryInfo countryList) {
                    // The description text fills the tv_numbers view of the grid layout, and
                    // distance is shown with two decimals after a fixed prefix, e.g. 1.5 becomes
                    // "距离1.50公里".
                    helper.setText(R.id.tv_company, countryList.getContryName())
                            .setText(R.id.tv_address, countryList.getContryAddress())
                            .setText(R.id.tv_numbers, countryList.getDescription())
                            .setText(R.id.tv_distance, String.format("距离%.2f公里", countryList.getDistance()));
                    GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image), countryList.getPicFt());
                    helper.getView(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UiHelper.gotoCountryDetailActivity(getContext(), countryList.getId(), lat, lon);
                        }
                    });
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Read through the outer fragment's typed adapter, because the raw-typed
                    // parameter shadows it.
                    CountryInfo item = FavoriteCountryFragment.this.adapter.getItem(position);

                    UiHelper.gotoCountryDetailActivity(getContext(), item.getId(), lat, lon);
                }
            });
            mRecyclerView.setAdapter(adapter);
        }

        public void refreshData(List<CountryInfo> list) {
            adapter.setNewData(list);
        }

        private void gotoResumeActivity(int notifyMemberId, int id) {
            ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
            ServerHelper.getInstance().positionApply(Collections.singletonMap("memberId", String.valueOf(profileDetail.getId())), new ActivityCallback<Object>(requireActivity(), new TypeToken<ResponseWrapper<Object>>() {
            }) {
                @Override
                public void onReceived(Object o) {
                    startActivityForResult(ResumeActivity.createIntent(requireContext(), notifyMemberId, id), 0);
                }
            });
        }
    }

    /**
     * Lists saved books in a divided list, and tapping a row opens that book's chapter list. As in
     * the other tabs, the adapter exists only after onViewCreated.
     */
    public static class FavoriteBookFragment extends BaseFragment {
        RecyclerView mRecyclerView;
        BaseQuickAdapter<Book, BaseViewHolder> adapter;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mRecyclerView = new RecyclerView(requireContext());
            return mRecyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            adapter = new BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_book) {
                @Override
                protected void convert(BaseViewHolder helper, Book book) {
                    helper.setText(R.id.tv_book_name, book.getName())
                            .setText(R.id.tv_desc, book.getIntro());
                    GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_book), book.getPicUrl(), true);
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Book item = FavoriteBookFragment.this.adapter.getItem(position);
                    // The whole Book object is handed to the chapter-list intent factory, not just
                    // an id.
                    startActivity(BookChapterListActivity.createIntent(requireContext(), item));
                }
            });
            mRecyclerView.setAdapter(adapter);
        }

        public void refreshData(List<Book> bookList) {
            adapter.setNewData(bookList);
        }
    }
}
