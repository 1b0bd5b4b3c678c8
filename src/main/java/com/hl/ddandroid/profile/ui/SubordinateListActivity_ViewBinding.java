/*
 * Wires the activity's list, action bar, empty-state text and eight category tabs to its layout,
 * and routes a click on any tab to onSelectCategory with the clicked TextView. The constructor
 * fills the activity's fields and attaches one listener per tab, keeping each tab view in its own
 * field. unbind reverses that work by nulling the activity's fields and detaching every listener.
 * Binding must happen after the activity's content view exists, and unbind may run only once per
 * binding.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

/**
 * Holds the bound activity and the eight clickable tab views for as long as the binding is live.
 */
public class SubordinateListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private SubordinateListActivity target;

  /**
   * Each tab view is kept so unbind can remove its click listener, because the listeners capture
   * the activity.
   */
  private View topView;
  private View highView;
  private View primaryView;
  private View workerView;
  private View preWorkerView;
  private View previousPrimaryView;
  private View previousWorkerView;
  private View previousPreWorkerView;

  /**
   * Looks views up from the window's decor view, so this only works once the activity's layout has
   * been set.
   */
  @UiThread
  public SubordinateListActivity_ViewBinding(SubordinateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateListActivity_ViewBinding(final SubordinateListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes the lookup throw at once with a message
    // naming the field, rather than leaving a null field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mListView'", RecyclerView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyView'", TextView.class);
    // All eight tabs share the same handler; the activity tells which tab was hit from the
    // TextView it receives.
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'onSelectCategory'");
    topView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in the same frame, so a double tap
    // calls onSelectCategory only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView and throws with the method name if it is
        // some other type.
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high, "method 'onSelectCategory'");
    highView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_primary, "method 'onSelectCategory'");
    primaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker, "method 'onSelectCategory'");
    workerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_worker, "method 'onSelectCategory'");
    preWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous_primary, "method 'onSelectCategory'");
    previousPrimaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous_worker, "method 'onSelectCategory'");
    previousWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous_pre_worker, "method 'onSelectCategory'");
    previousPreWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCategory(Utils.castParam(p0, "doClick", 0, "onSelectCategory", 0, TextView.class));
      }
    });
    // The same eight views form the mCategories array in a fixed order: top is 0, high 1, primary
    // 2, worker 3, pre-worker 4, previous-primary 5, previous-worker 6, previous-pre-worker 7. The
    // required lookups never yield null, so the null filter keeps all eight.
    target.mCategories = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_primary, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_pre_worker, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_previous_primary, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_previous_worker, "field 'mCategories'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_previous_pre_worker, "field 'mCategories'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateListActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mActionBar = null;
    target.mEmptyView = null;
    target.mCategories = null;

    // Removing each listener drops the views' last reference to the activity through this binding,
    // then the view field itself is cleared.
    topView.setOnClickListener(null);
    topView = null;
    highView.setOnClickListener(null);
    highView = null;
    primaryView.setOnClickListener(null);
    primaryView = null;
    workerView.setOnClickListener(null);
    workerView = null;
    preWorkerView.setOnClickListener(null);
    preWorkerView = null;
    previousPrimaryView.setOnClickListener(null);
    previousPrimaryView = null;
    previousWorkerView.setOnClickListener(null);
    previousWorkerView = null;
    previousPreWorkerView.setOnClickListener(null);
    previousPreWorkerView = null;
  }
}
