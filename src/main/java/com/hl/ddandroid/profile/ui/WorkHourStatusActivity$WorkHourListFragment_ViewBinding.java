/*
 * Binds the paging list of WorkHourStatusActivity.WorkHourListFragment from a root view the caller
 * passes in. There is no constructor that finds a decor view, so the fragment's own view must be
 * supplied. unbind sets the field to null and throws if called again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class WorkHourStatusActivity$WorkHourListFragment_ViewBinding implements Unbinder {
    private WorkHourStatusActivity.WorkHourListFragment target;

    @UiThread
    public WorkHourStatusActivity$WorkHourListFragment_ViewBinding(WorkHourStatusActivity.WorkHourListFragment target, View source) {
        this.target = target;

        // Throws if rv_paging is missing from the root view or is not a PagingRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkHourStatusActivity.WorkHourListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
