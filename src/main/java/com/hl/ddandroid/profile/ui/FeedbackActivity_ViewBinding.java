/*
 * Connects FeedbackActivity's recycler view, detail text field and submit button to its fields
 * through ButterKnife. The submit button's clicks are routed to submit(). unbind() reverses all of
 * this and may only be called once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Holds the submit button so unbind() can detach its listener later.
   */
  private View view7f090118;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent or has the wrong type, ButterKnife throws instead of
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method \'submit\'");
    view7f090118 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls submit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind() call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDetail = null;

    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
