/*
 * Assigns the fragment's paging list from its inflated view and clears it again in unbind. The
 * constructor takes an explicit root view instead of a window, and a second unbind throws
 * IllegalStateException.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AuditWorkHourListActivity$WorkHourListFragment_ViewBinding implements Unbinder {
    private AuditWorkHourListActivity.WorkHourListFragment target;

    public AuditWorkHourListActivity$WorkHourListFragment_ViewBinding(AuditWorkHourListActivity.WorkHourListFragment target, View source) {
        this.target = target;

        // Fails at once if rv_paging is missing or is not a PagingRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    }

    @Override
    public void unbind() {
        AuditWorkHourListActivity.WorkHourListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
