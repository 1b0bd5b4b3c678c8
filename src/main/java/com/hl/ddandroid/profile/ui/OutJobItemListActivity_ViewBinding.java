/*
 * Binds the list activity's tab layout and pager fields and hooks the new button to createNewItem,
 * finding each view under a given root; unbind reverses this and may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;

public class OutJobItemListActivity_ViewBinding implements Unbinder {
    private OutJobItemListActivity target;

    private View btnNew;

    @UiThread
    public OutJobItemListActivity_ViewBinding(OutJobItemListActivity activity) {
        // Uses the window's decor view as the root so the activity's whole layout is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OutJobItemListActivity_ViewBinding(final OutJobItemListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        btnNew = Utils.findRequiredView(source, R.id.btn_new, "method 'createNewItem'");
        // Debouncing drops rapid repeat taps, so a double tap opens one detail screen rather than
        // two.
        btnNew.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.createNewItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutJobItemListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // The listener holds target, so it is cleared to drop that reference.
        btnNew.setOnClickListener(null);
        btnNew = null;
    }
}
