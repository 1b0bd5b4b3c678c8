/*
 * Looks up rv_paging under the fire list fragment's root view and assigns it to the fragment's
 * list field, and unbind sets it back to null. A missing or wrongly typed view makes the
 * constructor throw.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AuditFireListActivity$FireListFragment_ViewBinding implements Unbinder {
  private AuditFireListActivity.FireListFragment target;

  @UiThread
  public AuditFireListActivity$FireListFragment_ViewBinding(
      AuditFireListActivity.FireListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditFireListActivity.FireListFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
