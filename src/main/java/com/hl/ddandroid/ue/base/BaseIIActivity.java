/*
 * Abstract base activity that ties a presenter of type T to the Android lifecycle. In onCreate the
 * subclass first builds its component, then the screen is measured, the presenter is registered on
 * EventBusManager when supportEventBus() is true, and the activity is added to FinishActivity.
 * onDestroy clears subscriptions and undoes the event bus registration, the view binding and the
 * FinishActivity entry. setContentView binds ButterKnife views, and click and item-click callbacks
 * go to the Effective hooks that subclasses fill in.
 */
package com.hl.ddandroid.ue.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.util.FinishActivity;
import com.hl.ddandroid.util.SystemUI;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseIIActivity<T> extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Inject
    protected T mPresenter;

    //mCompositeSubscription管理者
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private Unbinder mUnbinder;
    public int dialogWidth;
    public int mHeight;
    public int mWidth;

    public Context mContext;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after super inflates the layout means the views already exist. Only this
        // int overload is overridden, so a layout set through another setContentView overload is
        // not bound. The Unbinder is kept so onDestroy can release it.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This runs before the event bus and SystemUI checks, so a presenter set by the subclass
        // here is already visible to the mPresenter != null tests below.
        setupActivityComponent(DDApplication.getInstance().getAppComponent());

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Multiplying before dividing keeps integer precision: a width of 1080 gives 9720 / 10 =
        // 972 pixels.
        dialogWidth = dm.widthPixels * 9 / 10;
        mHeight = dm.heightPixels;
        mWidth = dm.widthPixels;

        if (supportEventBus() && mPresenter != null) {
            EventBusManager.getInstance().register(mPresenter);
        }
        Log.d("TAG", "=======================================");
        Log.d("TAG", "mHeight:" + mHeight);
        Log.d("TAG", "mWidth:" + mWidth);
        Log.d("TAG", "=======================================");

        // Both conditions must hold: the subclass opts in through setUI() and a presenter is
        // present.
        if (setUI() && mPresenter != null) {
            SystemUI.fixSystemUI(this);
        }
        FinishActivity.getInstance();
        FinishActivity.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call the container is null, so getCompositeSubscription returns null from
        // here on.
        unsubscribe();
        if (supportEventBus() && mPresenter != null) {
            EventBusManager.getInstance().unRegister(mPresenter);
        }
        if (null != mUnbinder)
            mUnbinder.unbind();
        FinishActivity.getInstance();
        FinishActivity.removeActivity(this);
    }

    protected abstract boolean supportEventBus();

    protected abstract boolean setUI();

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
     * Default no-op, so subclasses that handle no list items do not need to override it.
     */
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }


    protected abstract void setupActivityComponent(AppComponent appComponent);


    /**
     * clear() disposes every disposable that was added. Nulling the field makes a second call do
     * nothing.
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

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Whenever saved state is restored, the shared TTApi instance is torn down through
        // destroyApi().
        TTApi.getApi().destroyApi();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
