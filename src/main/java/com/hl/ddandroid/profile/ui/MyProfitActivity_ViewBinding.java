/*
 * Binds MyProfitActivity's annotated view fields by looking up each id under a source view and
 * casting the result to the field's type, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. unbind can succeed only once
 * per instance.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    // Searching from the decor view covers the content set by setContentView, so this must run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted text, if the id is absent or the view has
    // a different type, so every id here must exist in the activity's layout.
    target.mLastMonthTxt = Utils.findRequiredViewAsType(source, R.id.tv_last_month_title, "field 'mLastMonthTxt'", TextView.class);
    target.mTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTotalTitle'", TextView.class);
    target.mMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_title, "field 'mMonthTitle'", TextView.class);
    target.mLastMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'mLastMonthValue'", TextView.class);
    target.mHistoryTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mHistoryTotalValue'", TextView.class);
    target.mMonthPredictValue = Utils.findRequiredViewAsType(source, R.id.tv_month_predict, "field 'mMonthPredictValue'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_work, "field 'mRecyclerView'", RecyclerView.class);
    target.recycler_view_lower=Utils.findRequiredViewAsType(source, R.id.recycler_view_lower, "field 'recycler_view_lower'", RecyclerView.class);
    target.recycler_view_teacher=Utils.findRequiredViewAsType(source, R.id.recycler_view_teacher, "field 'recycler_view_teacher'", RecyclerView.class);
    target.recycler_view_center=Utils.findRequiredViewAsType(source, R.id.recycler_view_center, "field 'recycler_view_center'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfitActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so any later use of these views in the activity throws
    // NullPointerException.
    target.mLastMonthTxt = null;
    target.mTotalTitle = null;
    target.mMonthTitle = null;
    target.mLastMonthValue = null;
    target.mHistoryTotalValue = null;
    target.mMonthPredictValue = null;
    target.mRecyclerView = null;
    target.recycler_view_lower=null;
    target.recycler_view_teacher=null;
    target.recycler_view_center = null;
    target.mChart = null;
    target.mWizardActionBar = null;
    target.tv_first = null;
    target.tv_second = null;
  }
}
