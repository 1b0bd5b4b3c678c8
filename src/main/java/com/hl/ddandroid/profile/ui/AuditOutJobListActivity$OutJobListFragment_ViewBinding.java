/*
 * Binds the paging list view of OutJobListFragment from the view root it is given, and clears that
 * field on unbind. The lookup is required, so a layout without rv_paging fails at binding time.
 * unbind may run only once and throws if called again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AuditOutJobListActivity$OutJobListFragment_ViewBinding implements Unbinder {
  private AuditOutJobListActivity.OutJobListFragment target;

  public AuditOutJobListActivity$OutJobListFragment_ViewBinding(
      AuditOutJobListActivity.OutJobListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditOutJobListActivity.OutJobListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
