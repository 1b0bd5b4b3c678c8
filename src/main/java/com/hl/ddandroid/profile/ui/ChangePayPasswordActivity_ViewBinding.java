/*
 * Finds both password fields and the submit button in the activity's view tree, assigns the
 * fields, and sends button clicks to the activity's submit(); unbind() detaches the listener and
 * nulls every reference.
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

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  private ChangePayPasswordActivity target;

  private View view7f090118;

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or names a view that is not an EditText.
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mNewPassword'", EditText.class);
    target.mNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.et_password_repeat, "field 'mNewPasswordRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090118 = view;
    // Debouncing drops a second click that arrives before the first is handled, so one tap sends
    // one password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPasswordActivity target = this.target;
    // Unbinding twice throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPassword = null;
    target.mNewPasswordRepeat = null;

    // Removing the listener stops the button from keeping the activity alive through this binding.
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
