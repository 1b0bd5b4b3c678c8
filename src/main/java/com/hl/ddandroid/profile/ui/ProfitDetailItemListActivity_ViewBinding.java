/*
 * Binds the date field, paging list and action bar of ProfitDetailItemListActivity, and sends taps
 * on the date field to showDatePicker with that field as its argument. unbind can run once: it
 * nulls the three fields and removes the listener.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;

public class ProfitDetailItemListActivity_ViewBinding implements Unbinder {
  private ProfitDetailItemListActivity target;

  private View mDateView;

  public ProfitDetailItemListActivity_ViewBinding(ProfitDetailItemListActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitDetailItemListActivity_ViewBinding(ProfitDetailItemListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_date, "field 'mDate' and method 'showDatePicker'");
    target.mDate = Utils.castView(view, R.id.et_date, "field 'mDate'", EditText.class);
    mDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to EditText for the handler's parameter. The listener
        // sits on the date field itself, so the cast always receives that EditText.
        target.showDatePicker(Utils.castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
  }

  @Override
  public void unbind() {
    ProfitDetailItemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mRecyclerView = null;
    target.mActionBar = null;

    mDateView.setOnClickListener(null);
    mDateView = null;
  }
}
