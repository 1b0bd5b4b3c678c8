/*
 * Binds the advance list fragment's paging list: the constructor looks up rv_paging under the
 * given root view and stores it in the fragment, and unbind clears that reference. Construction
 * must come first, and unbind works only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AuditAdvanceListActivity$AdvanceListFragment_ViewBinding implements Unbinder {
  private AuditAdvanceListActivity.AdvanceListFragment target;

  @UiThread
  public AuditAdvanceListActivity$AdvanceListFragment_ViewBinding(
      AuditAdvanceListActivity.AdvanceListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditAdvanceListActivity.AdvanceListFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
