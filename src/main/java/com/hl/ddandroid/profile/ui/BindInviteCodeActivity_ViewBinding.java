/*
 * Finds the invite-code field and submit button in the activity's view tree, assigns the field,
 * and routes button clicks to the activity's bind(); unbind() reverses both.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
  private BindInviteCodeActivity target;

  private View view7f090118;

  @UiThread
  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs; a required view that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInviteCodeActivity_ViewBinding(final BindInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'bind'");
    // The button is kept in a field only so unbind() can detach its listener later.
    view7f090118 = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a double tap does not fire bind() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindInviteCodeActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteCode = null;

    // Clearing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
