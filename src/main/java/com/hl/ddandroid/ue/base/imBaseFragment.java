/*
 * Abstract base for fragments built on EaseContactListFragment that adds presenter handling, so
 * every super call runs that class's lifecycle code first. In onCreate it measures the host
 * screen, lets the subclass build its component, and then registers the presenter on
 * EventBusManager when supportEventBus() is true. ButterKnife is bound in onViewCreated and
 * released in onDestroyView. onDestroy clears subscriptions and unregisters the presenter.
 */
package com.hl.ddandroid.ue.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.easeimui.modules.contact.EaseContactListFragment;
import com.hl.ddandroid.network.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class imBaseFragment<T> extends EaseContactListFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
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
        // getActivity() must be non-null here, so the fragment has to be attached when onCreate
        // runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1440-pixel width gives 12960 / 10 = 1296.
        dialogWidth = dm.widthPixels * 9 / 10;
        mHeight = dm.heightPixels;
        // Component setup comes before the mPresenter check, so a presenter set here is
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
        // Binding against the given root view, before super, means the bound fields are already
        // set when EaseContactListFragment's onViewCreated runs.
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, since the fragment may be kept after its view is destroyed.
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

    public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);

    /**
     * clear() disposes every added disposable. The field is then null, so getCompositeSubscription
     * returns null and a second call does nothing.
     */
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
