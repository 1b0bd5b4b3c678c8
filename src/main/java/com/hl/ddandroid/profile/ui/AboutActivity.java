/*
 * Shows a block of about text in one text view. The activity receives its presenter by injection
 * and registers itself with that presenter as both view and context in onCreate. It then asks the
 * presenter for the text, and setAboutText is the callback that puts the text on screen.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IAboutContract;
import com.hl.ddandroid.ue.presenter.AboutPresenter;

public class AboutActivity extends BaseIIActivity<AboutPresenter> implements IAboutContract {
    @BindView(R.id.tv1)
    TextView tv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        getWindow().
                setStatusBarColor(getResources().
                        getColor(R.color.colorPrimary));
        mPresenter.getAboutText();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the personal component on top of the shared AppComponent and injects this
        // activity, which is how mPresenter gets filled.
        DaggerPersonalComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    public void onClickEffective(View view) {

    }


    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public void setAboutText(String s) {
        // tv1 is bound from R.id.tv1 and set back to null by unbind.
        tv1.setText(s);
    }


}
