/*
 * Binds and releases the one paging list view that WorkerBelongListActivity uses, under
 * Butterknife's Unbinder contract. A constructor fills the field from a root view, and unbind
 * clears it a single time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class WorkerBelongListActivity_ViewBinding implements Unbinder {
  private WorkerBelongListActivity target;

  public WorkerBelongListActivity_ViewBinding(WorkerBelongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerBelongListActivity_ViewBinding(WorkerBelongListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerBelongListActivity target = this.target;
    // Clearing target before nulling the field makes a second unbind call throw here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
