/*
 * Butter Knife binding that finds the RecyclerView, the LinearLayout cl and the WizardActionBar by
 * id and stores them in the activity's fields. The one-argument constructor searches the window's
 * decor view, so setContentView must come first. unbind nulls all three fields and the stored
 * target.
 */
package com.hl.ddandroid.ue.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class UserSearchActivity_ViewBinding implements Unbinder {
  private UserSearchActivity target;

  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchActivity_ViewBinding(UserSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", LinearLayout.class);
    target.action_bar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'action_bar'", WizardActionBar.class);
  }

  @Override
  public void unbind() {
    UserSearchActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cl = null;
    target.action_bar = null;
  }
}
