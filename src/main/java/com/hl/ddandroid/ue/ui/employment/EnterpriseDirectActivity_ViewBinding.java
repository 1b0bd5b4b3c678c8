/*
 * Connects EnterpriseDirectActivity's annotated fields and its back-button handler to views in its
 * layout, and releases them again. The constructor looks up the title view and both paging lists
 * by id and assigns them to the activity. It also attaches a debouncing click listener on
 * left_icon that calls finishThis. unbind reverses each step exactly once.
 */
package com.hl.ddandroid.ue.ui.employment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class EnterpriseDirectActivity_ViewBinding implements Unbinder {
  private EnterpriseDirectActivity target;

  private View view2131297139;

  public EnterpriseDirectActivity_ViewBinding(EnterpriseDirectActivity target) {
    // With no explicit root, the lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseDirectActivity_ViewBinding(final EnterpriseDirectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view has another type,
    // rather than leaving the field null.
    target.titile_tv = Utils.findRequiredViewAsType(source, R.id.titile_tv, "field 'titile_tv'", TextView.class);
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRecyclerViewLeft'", PagingRecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'mRecyclerViewRight'", PagingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishThis'");
    view2131297139 = view;
    // The debouncing listener ignores rapid repeat taps, so finishThis is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseDirectActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile_tv = null;
    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;

    // Removing the listener drops the reference from the view back to the activity.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
  }
}
