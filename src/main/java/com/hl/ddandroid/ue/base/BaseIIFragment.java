/*
 * Abstract base fragment that gives a presenter of type T the same lifecycle handling as the base
 * activity. In onCreate it measures the host screen, lets the subclass build its component, and
 * then registers the presenter on EventBusManager when supportEventBus() is true. ButterKnife
 * binding follows the view: it is bound in onViewCreated and released in onDestroyView. onDestroy
 * clears subscriptions and unregisters the presenter.
 */
package com.hl.ddandroid.ue.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.network.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseIIFragment<T> extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Inject
    protected T mPresenter;
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    private Unbinder mUnbinder;
    public int dialogWidth;
    public int mHeight;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() must be non-null here, so this expects the fragment to be attached when
        // onCreate runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Same rule as the activity: a 720-pixel-wide screen gives 6480 / 10 = 648.
        dialogWidth = dm.widthPixels * 9 / 10;
        mHeight = dm.heightPixels;
        // Component setup runs before the event bus check, so a presenter set here gets
        // registered.
        setupActivityComponent(DDApplication.getInstance().getAppComponent());
        if (supportEventBus() && mPresenter != null) {
            EventBusManager.getInstance().register(mPresenter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment's views belong to the given root view, so binding runs against it.
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here and not in onDestroy releases the views while the fragment instance
        // itself may outlive them.
        if (null != mUnbinder) mUnbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
        if (supportEventBus() && mPresenter != null) {
            EventBusManager.getInstance().unRegister(mPresenter);
        }
    }

    protected abstract boolean supportEventBus();

    @Override
    public void onClick(View v) {
        onClickEffective(v);
    }

    public abstract void onClickEffective(View widget);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClickEffective(parent, view, position, id);
    }

    /**
     * Abstract here, so every subclass must implement it.
     */
    public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);

    public void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
            mCompositeSubscription = null;
        }
    }

    public CompositeDisposable getCompositeSubscription() {
        return mCompositeSubscription;
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);
}
