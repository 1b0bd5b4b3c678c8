/*
 * Wires the list fragment's paging recycler view into its field when bound and clears that field
 * on unbind; the constructor needs the fragment's view to exist already, and unbind may run only
 * once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class OutJobItemListActivity$OutJobListFragment_ViewBinding implements Unbinder {
  private OutJobItemListActivity.OutJobListFragment target;

  @UiThread
  public OutJobItemListActivity$OutJobListFragment_ViewBinding(
      OutJobItemListActivity.OutJobListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutJobItemListActivity.OutJobListFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
