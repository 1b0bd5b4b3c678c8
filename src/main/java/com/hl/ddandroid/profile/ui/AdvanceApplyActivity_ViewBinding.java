/*
 * Binds AdvanceApplyActivity's three text views and its submit button, and routes submit clicks to
 * the activity's submit method. unbind nulls those fields and removes the listener, and throws if
 * called again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class AdvanceApplyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the unbind guard relies on this.
   */
  private AdvanceApplyActivity target;

  private View view2131296518;

  public AdvanceApplyActivity_ViewBinding(AdvanceApplyActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceApplyActivity_ViewBinding(final AdvanceApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.mValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mValue'", TextView.class);
    target.mAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'mAvailable'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296518 = view;
    // Debounced, so a rapid double tap on submit triggers only one submission attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValue = null;
    target.mAvailable = null;
    target.mReason = null;

    // Removing the listener drops the button's reference to the activity.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
