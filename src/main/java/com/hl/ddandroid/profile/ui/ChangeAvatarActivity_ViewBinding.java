/*
 * Looks up the avatar image and action bar in the activity's view tree and assigns them to its
 * fields; unbind() clears them. No click binding is made here, because the action bar listener is
 * set in code.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class ChangeAvatarActivity_ViewBinding implements Unbinder {
  private ChangeAvatarActivity target;

  @UiThread
  public ChangeAvatarActivity_ViewBinding(ChangeAvatarActivity target) {
    // The search starts from the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAvatarActivity_ViewBinding(ChangeAvatarActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mImageView'", ImageView.class);
    // Throws if R.id.action_bar is missing or is not a WizardActionBar, rather than leaving the
    // field null.
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAvatarActivity target = this.target;
    // A second unbind() throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mWizardActionBar = null;
  }
}
