/*
 * Butter Knife binding that looks up the activity's RecyclerView and WizardActionBar by id and
 * assigns them to its fields, then clears them on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after setContentView. A missing id or a wrong view type
 * throws during lookup.
 */
package com.hl.ddandroid.ue.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class SearchListEmploymentActivity_ViewBinding implements Unbinder {
  private SearchListEmploymentActivity target;

  public SearchListEmploymentActivity_ViewBinding(SearchListEmploymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchListEmploymentActivity_ViewBinding(SearchListEmploymentActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.action_bar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'action_bar'", WizardActionBar.class);
  }

  @Override
  public void unbind() {
    SearchListEmploymentActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.action_bar = null;
  }
}
