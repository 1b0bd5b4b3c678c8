/*
 * Looks up the job-type spinner and the paging list in the activity's view tree and stores them in
 * the activity's fields. unbind clears them again.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class EmploymentClassifyActivity_ViewBinding implements Unbinder {
  private EmploymentClassifyActivity target;

  public EmploymentClassifyActivity_ViewBinding(EmploymentClassifyActivity target) {
    // With no explicit root, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EmploymentClassifyActivity_ViewBinding(EmploymentClassifyActivity target, View source) {
    this.target = target;

    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", AppCompatSpinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
  }

  @Override
  public void unbind() {
    EmploymentClassifyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. The fields are
    // then nulled so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mRecyclerView = null;
  }
}
