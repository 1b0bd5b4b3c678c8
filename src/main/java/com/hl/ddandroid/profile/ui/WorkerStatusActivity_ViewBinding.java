/*
 * Looks up each of WorkerStatusActivity's six bound views by id, stores them in its fields, and
 * clears them all in unbind. The one-argument constructor roots the lookup at the window's decor
 * view, so it must run after the layout is set. The two-argument form accepts any root that
 * contains the same ids.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class WorkerStatusActivity_ViewBinding implements Unbinder {
  private WorkerStatusActivity target;

  public WorkerStatusActivity_ViewBinding(WorkerStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerStatusActivity_ViewBinding(WorkerStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent or has the
    // wrong view type, so the layout must contain all six.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    target.mSalaryHeader = Utils.findRequiredViewAsType(source, R.id.header_salary, "field 'mSalaryHeader'", TextView.class);
    target.mSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mSalary'", TextView.class);
    target.mActivityHeader = Utils.findRequiredViewAsType(source, R.id.header_activity, "field 'mActivityHeader'", TextView.class);
    target.mMonthSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'mMonthSpinner'", Spinner.class);
    target.mActivitiesView = Utils.findRequiredViewAsType(source, R.id.rv_activities, "field 'mActivitiesView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerStatusActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSalaryHeader = null;
    target.mSalary = null;
    target.mActivityHeader = null;
    target.mMonthSpinner = null;
    target.mActivitiesView = null;
  }
}
