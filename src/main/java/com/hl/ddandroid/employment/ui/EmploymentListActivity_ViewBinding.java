/*
 * Connects EmploymentListActivity's rv_paging and action_bar views to its mRecyclerView and
 * mWizardActionBar fields, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view, so setContentView must have run first.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;

public class EmploymentListActivity_ViewBinding implements Unbinder {
  private EmploymentListActivity target;

  public EmploymentListActivity_ViewBinding(EmploymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmploymentListActivity_ViewBinding(EmploymentListActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
  }

  @Override
  public void unbind() {
    EmploymentListActivity target = this.target;
    // Unbinding works only once; target is set to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mWizardActionBar = null;
  }
}
