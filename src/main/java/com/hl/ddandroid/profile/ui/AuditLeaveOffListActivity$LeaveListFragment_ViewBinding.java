/*
 * Connects the list fragment's paging RecyclerView field to the rv_paging view inside the given
 * root view. A missing or mistyped view fails at bind time. unbind clears the field and throws if
 * called a second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AuditLeaveOffListActivity$LeaveListFragment_ViewBinding implements Unbinder {
  private AuditLeaveOffListActivity.LeaveListFragment target;

  public AuditLeaveOffListActivity$LeaveListFragment_ViewBinding(
      AuditLeaveOffListActivity.LeaveListFragment target, View source) {
    this.target = target;

    // The fragment's own inflated view is the only root, so this class has no window-based
    // constructor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditLeaveOffListActivity.LeaveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
