/*
 * Connects AbsBookListFragment's mRecyclerView to the view with id rv_paging when constructed,
 * failing if that view is missing or of another type, and clears the field again in unbind.
 */
package com.hl.ddandroid.community.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class AbsBookListFragment_ViewBinding implements Unbinder {
  private AbsBookListFragment target;

  @UiThread
  public AbsBookListFragment_ViewBinding(AbsBookListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsBookListFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
