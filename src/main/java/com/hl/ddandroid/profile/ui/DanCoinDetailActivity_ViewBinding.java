/*
 * Binds the view pager, tab layout and action bar of DanCoinDetailActivity to its fields by
 * resource id, and nulls them again on unbind. The one-argument constructor looks the views up in
 * the activity's window decor view. findRequiredViewAsType fails at bind time if a view is missing
 * or has the wrong type.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class DanCoinDetailActivity_ViewBinding implements Unbinder {
    private DanCoinDetailActivity target;

    public DanCoinDetailActivity_ViewBinding(DanCoinDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DanCoinDetailActivity_ViewBinding(DanCoinDetailActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    }

    @Override
    public void unbind() {
        DanCoinDetailActivity target = this.target;
        // The first unbind sets target to null, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mActionBar = null;
    }
}
