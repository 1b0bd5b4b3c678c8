/*
 * Binds mRecyclerView in an AboutMeListActivity and routes clicks on the tv_right view to submit
 * through a debouncing listener. unbind clears the field and detaches that listener.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class AboutMeListActivity_ViewBinding implements Unbinder {
  private AboutMeListActivity target;

  /**
   * Keeps the tv_right view so that unbind can remove the click listener, which holds a reference
   * to the activity.
   */
  private View view7f090660;

  @UiThread
  public AboutMeListActivity_ViewBinding(AboutMeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeListActivity_ViewBinding(final AboutMeListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'submit'");
    view7f090660 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f090660.setOnClickListener(null);
    view7f090660 = null;
  }
}
