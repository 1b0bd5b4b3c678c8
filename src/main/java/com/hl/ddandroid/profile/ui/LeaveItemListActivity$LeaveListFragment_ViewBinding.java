/*
 * Binds the fragment's PagingRecyclerView field to the view with id rv_paging inside the given
 * source view and clears it again in unbind. A missing id throws as soon as the binding is
 * created.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class LeaveItemListActivity$LeaveListFragment_ViewBinding implements Unbinder {
  private LeaveItemListActivity.LeaveListFragment target;

  public LeaveItemListActivity$LeaveListFragment_ViewBinding(
      LeaveItemListActivity.LeaveListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveItemListActivity.LeaveListFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
