// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves
// here: only the members this app calls. A plain FrameLayout around the content child without
// pull gestures: a refresh starts through autoRefresh, a load-more through autoLoadMore, and each
// runs until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    public void autoRefresh() {
        autoRefresh(0);
    }

    /**
     * Calls the refresh listener after the delay unless a refresh or load-more is running. Posted
     * to the main looper, so it runs whether or not the layout is attached yet.
     */
    public void autoRefresh(int delayed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!mRefreshing && !mLoading && mRefreshListener != null) {
                mRefreshing = true;
                mRefreshListener.onRefresh(this);
            }
        }, delayed);
    }

    /** Calls the load-more listener unless load-more is off, all data is loaded or a request runs. */
    public void autoLoadMore() {
        if (mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading && mLoadMoreListener != null) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishRefresh(boolean success) {
        mRefreshing = false;
    }

    public void finishLoadMore() {
        mLoading = false;
    }
}
