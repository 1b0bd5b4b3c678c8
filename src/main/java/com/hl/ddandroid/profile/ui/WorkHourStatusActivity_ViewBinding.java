/*
 * Binds WorkHourStatusActivity's tab layout and view pager, found under the window decor view
 * unless a root view is passed in. Neither view gets a click handler. unbind sets both fields to
 * null and throws if called again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class WorkHourStatusActivity_ViewBinding implements Unbinder {
    private WorkHourStatusActivity target;

    @UiThread
    public WorkHourStatusActivity_ViewBinding(WorkHourStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkHourStatusActivity_ViewBinding(WorkHourStatusActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkHourStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
