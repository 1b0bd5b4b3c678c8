/*
 * Shows pages of Book items in a two-column grid under a "今日热点" heading, leaving the actual
 * request to a subclass through requestBookListApi. onViewCreated builds the adapter, header, grid
 * and spacing, then hands PagingRecyclerView a request object. PagingRecyclerView supplies a page
 * index and size, and generateParams turns them into page and limit parameters. The subclass's
 * response either replaces the list on refresh or is appended on load-more. Tapping a book opens
 * its chapter list.
 */
package com.hl.ddandroid.community.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.network.FragmentCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.community.model.Book;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsBookListFragment extends BaseFragment {

    /**
     * The generated ButterKnife binding assigns this from R.id.rv_paging; onViewCreated uses it
     * immediately, so the binding must already have run.
     */
    @BindView(R.id.rv_paging)
    PagingRecyclerView<Book> mRecyclerView;

    private BaseQuickAdapter<Book, BaseViewHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_book_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_book) {
            @Override
            protected void convert(BaseViewHolder holder, Book item) {
                // The description is the hot count followed by "热度"; for example, 120 gives
                // "120热度".
                holder.setText(R.id.tv_book_name, item.getName())
                        .setText(R.id.tv_desc, item.getHotCount() + "热度");
                GlideUtils.loadImageForImageView((ImageView) holder.getView(R.id.iv_book), item.getPicUrl(), true);
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(BookChapterListActivity.createIntent(requireContext(), mAdapter.getItem(position)));
            }
        });

        // Inflated against the list so it gets the right layout params, but not attached; the cast
        // below assumes the layout's root is a TextView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_profile_section, mRecyclerView, false);
        ((TextView) headerView).setText("今日热点");
        mAdapter.addHeaderView(headerView);

        // Uses two spans; the offsets below assume exactly two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mRecyclerView.setQuickAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converts 8dp to pixels once, when the decoration is created.
            int divider = SmartUtil.dp2px(8.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // the header at position 0 gets no spacing
                if (parent.getChildAdapterPosition(view) == 0) {
                    super.getItemOffsets(outRect, view, parent, state);
                    return;
                }

                // Span 0 is the left column and gets the full gap on its outer side and half on
                // its inner side; any other span mirrors this. At 3x density the divider is 24px:
                // the left item gets left 24 and right 12, the right item gets left 12 and right
                // 24, so the middle gap of 12+12 equals the outer edges.
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                // Every non-header item gets top spacing, which also separates the first row from
                // the header.
                outRect.top = divider;
                if(spanIndex == 0){
                    outRect.left = divider;
                    outRect.right = divider / 2;
                }else{
                    outRect.right = divider;
                    outRect.left = divider / 2;
                }
            }
        });

        // The two callbacks build the same request and differ only in refreshData versus
        // appendNewData; both pass failures to showErrorView with the server message.
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int index, int pageSize) {
                // The anonymous TypeToken subclass keeps the generic type
                // ResponseWrapper<PageInfo<Book>> at runtime, so Gson can parse the nested list.
                requestBookListApi(generateParams(index, pageSize), new FragmentCallback<PageInfo<Book>>(AbsBookListFragment.this, new TypeToken<ResponseWrapper<PageInfo<Book>>>() {
                }) {
                    @Override
                    public void onReceived(PageInfo<Book> data) {
                        List<Book> list = data.getList();
                        mRecyclerView.refreshData(list);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mRecyclerView.showErrorView(errorMessage);
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int index, int pageSize) {
                requestBookListApi(generateParams(index, pageSize), new FragmentCallback<PageInfo<Book>>(AbsBookListFragment.this, new TypeToken<ResponseWrapper<PageInfo<Book>>>() {
                }) {
                    @Override
                    public void onReceived(PageInfo<Book> data) {
                        List<Book> list = data.getList();
                        mRecyclerView.appendNewData(list);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mRecyclerView.showErrorView(errorMessage);
                    }
                });
            }
        });
    }

    /**
     * Builds a new map on each call, with both values as strings; index 2 and size 10 give page=2
     * and limit=10.
     */
    private Map<String, String> generateParams(int index, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(index));
        params.put("limit", String.valueOf(size));
        return params;
    }

    /**
     * Package-private and abstract: each subclass in this package chooses the endpoint and must
     * report the result through callback, whose onReceived or onError drives the list.
     */
    abstract void requestBookListApi(Map<String, String> params, JsonCallback<PageInfo<Book>> callback);
}
