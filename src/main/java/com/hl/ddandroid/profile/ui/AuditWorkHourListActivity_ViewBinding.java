/*
 * Assigns the tab strip and pager of AuditWorkHourListActivity from its layout and clears them in
 * unbind. Both views are required, so a missing or wrongly typed id fails at construction with an
 * IllegalStateException. Calling unbind twice also throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class AuditWorkHourListActivity_ViewBinding implements Unbinder {
    private AuditWorkHourListActivity target;

    public AuditWorkHourListActivity_ViewBinding(AuditWorkHourListActivity target) {
        // Looks up views from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public AuditWorkHourListActivity_ViewBinding(AuditWorkHourListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AuditWorkHourListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
