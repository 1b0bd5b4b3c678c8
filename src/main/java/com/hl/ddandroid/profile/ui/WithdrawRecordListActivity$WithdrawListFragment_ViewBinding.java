/*
 * Binds the paging list of the withdrawal list fragment from the view passed in. unbind clears
 * that one field and may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class WithdrawRecordListActivity$WithdrawListFragment_ViewBinding implements Unbinder {
  private WithdrawRecordListActivity.WithdrawListFragment target;

  @UiThread
  public WithdrawRecordListActivity$WithdrawListFragment_ViewBinding(
      WithdrawRecordListActivity.WithdrawListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordListActivity.WithdrawListFragment target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
