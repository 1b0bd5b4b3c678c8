/*
 * Connects SalaryDetailActivity to its layout by looking up the paging list and the total TextView
 * by id and assigning them to the activity's fields. unbind clears both and throws if called a
 * second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class SalaryDetailActivity_ViewBinding implements Unbinder {
    private SalaryDetailActivity target;

    public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'",
                PagingRecyclerView.class);
        target.mSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mSum'", TextView.class);
    }

    @Override
    public void unbind() {
        SalaryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSum = null;
    }
}
