/*
 * Wraps a pull-to-refresh layout, a RecyclerView, a text view for the empty and error states, and
 * a progress bar into one paged list. The caller attaches an adapter and a PageNetworkRequest.
 * Pull gestures call back into that request with a page number and page size, and the caller
 * answers through refreshData, appendNewData or onError. mCurrentPage is the shared state. A
 * refresh resets it to the first page, and it only advances when a full page arrives, so the next
 * load-more asks for the following page. A page shorter than NUMBERS_OF_PAGE marks the end of the
 * data. For example, with a size of 6, a refresh that returns 6 items sets the page to 2. A later
 * load-more that returns 4 items turns on no-more-data and leaves the page at 2.
 */
package com.hl.ddandroid.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.IErrorHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PagingRecyclerView<T> extends FrameLayout implements OnRefreshListener, OnLoadMoreListener, IErrorHandler {
    private static final int INIT_PAGE = 1;
    private static final String TAG = PagingRecyclerView.class.getSimpleName();
    /**
     * Public and mutable. Change it before setNetworkRequest, because that call sends the value
     * with the first request and every end-of-data check compares against it.
     */
    public int NUMBERS_OF_PAGE = 6;
    BaseQuickAdapter<T, BaseViewHolder> mQuickAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mContentView;
    private TextView mNoDataView;
    private ProgressBar mProgressBar;
    private PageNetworkRequest mNetworkRequest;

    /**
     * The page number that the next load-more will request. It always holds the page after the
     * last full page received.
     */
    private int mCurrentPage = INIT_PAGE;

    public PagingRecyclerView(Context context) {
        super(context, null, 0);
        initViews();
    }

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initViews();
    }

    public PagingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied. addView
        // gives it FrameLayout's default params instead.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_recycler_view, null, false);
        addView(rootView);

        mContentView = rootView.findViewById(R.id.recycler_view);

        mNoDataView = rootView.findViewById(R.id.tv_no_data);
        mNoDataView.setVisibility(View.GONE);

        mProgressBar = rootView.findViewById(R.id.progress_bar);

        mRefreshLayout = rootView.findViewById(R.id.srl);
        // This view answers both gestures itself and forwards each one to mNetworkRequest.
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * A null or empty list appends nothing but still ends the load-more animation and sets the end
     * flag. If items arrive while no adapter is attached, the method returns early, so neither the
     * page counter nor the end flag changes.
     */
    public void appendNewData(List<T> datas) {
        mProgressBar.setVisibility(View.GONE);

        if (datas != null && !datas.isEmpty()) {
            if (mQuickAdapter == null) {
                Log.e(TAG, "load data success but no adapter attach!!!");
                return;
            }
            mQuickAdapter.addData(datas);
        }

        // A null list counts as the end of the data, just like a short page.
        boolean noMoreData = datas == null || datas.size() < NUMBERS_OF_PAGE;
        mRefreshLayout.setNoMoreData(noMoreData);
        if (!noMoreData) {
            mCurrentPage++;
        }
        mRefreshLayout.finishLoadMore();
    }

    public void refreshData(List<T> datas) {
        mProgressBar.setVisibility(View.GONE);
        // The refresh animation stops before the adapter check, so the spinner stops even when the
        // method then returns early.
        mRefreshLayout.finishRefresh();

        if (mQuickAdapter == null) {
            Log.e(TAG, "refresh data success but no adapter attach!!!");
            return;
        }

        // A null result becomes an empty list, so the list clears and the empty view shows instead
        // of failing.
        if (datas == null) datas = new ArrayList<>();
        mQuickAdapter.replaceData(datas);
        // The page is reset here rather than in onRefresh, so a refresh that never answers leaves
        // the old counter in place.
        mCurrentPage = INIT_PAGE;


        if (mQuickAdapter.getData().isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
        }

        boolean noMoreData = datas.size() < NUMBERS_OF_PAGE;
        if (!noMoreData) {
            mCurrentPage++;
        }
        mRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Reuses the no-data text view for errors, putting a fixed label in front of the message.
     */
    public void showErrorView(String msg) {
        mNoDataView.setText("请求出错：" + msg);
        mNoDataView.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
    }

    /**
     * Fires the first request at once with the current page and shows the progress bar. The
     * argument must not be null, and the adapter should be set before the results come back.
     */
    public void setNetworkRequest(PageNetworkRequest networkRequest) {
        this.mNetworkRequest = networkRequest;
        this.mNetworkRequest.onRefreshStarted(mCurrentPage, NUMBERS_OF_PAGE);
        mProgressBar.setVisibility(View.VISIBLE);
    }


    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mContentView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mContentView.addItemDecoration(decoration);
    }

    @Override
    public void onError(int code, String errorMessage) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // After an error, load-more stays blocked until a later refreshData clears the flag.
        mRefreshLayout.setNoMoreData(true);
        showErrorView(errorMessage);
    }

    private void showEmptyView() {
        mProgressBar.setVisibility(View.GONE);
        mNoDataView.setVisibility(VISIBLE);
    }

    private void hideEmptyView() {
        mProgressBar.setVisibility(View.GONE);
        mNoDataView.setVisibility(GONE);
    }

    public void setQuickAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.mQuickAdapter = adapter;
        mContentView.setAdapter(adapter);
    }

    public void performRefresh() {
        // Starts the refresh animation after a 100 ms delay, which then reaches onRefresh through
        // the listener.
        mRefreshLayout.autoRefresh(100);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mNetworkRequest != null) {
            // Always requests the first page. mCurrentPage is untouched until refreshData arrives.
            mNetworkRequest.onRefreshStarted(INIT_PAGE, NUMBERS_OF_PAGE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mNetworkRequest != null) {
            // mCurrentPage has already been advanced past the last full page, so this requests the
            // next one.
            mNetworkRequest.onLoadMoreStarted(mCurrentPage, NUMBERS_OF_PAGE);
        }
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setLoadMoreEnable(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }


    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public TextView getNoDataView() {
        return mNoDataView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public RecyclerView getContentView() {
        return mContentView;
    }

    /**
     * Implementations start the network call and report back through refreshData, appendNewData or
     * onError.
     */
    public interface PageNetworkRequest {
        void onRefreshStarted(int requestPage, int numbersOfPage);

        void onLoadMoreStarted(int requestPage, int numbersOfPage);
    }
}
