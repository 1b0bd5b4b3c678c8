/*
 * Connects the activity's views to its fields and click handlers. The one-argument constructor
 * searches the window's decor view, so setContentView must have run first. The other constructor
 * finds sel_tv and the RecyclerView by id, stores them in the activity, and attaches debounced
 * click listeners on sel_tv, left_icon and down_icon that call showPartShadow, finishThis and
 * onClickimg. unbind reverses all of this exactly once.
 */
package com.hl.ddandroid.ue.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class BannerSearchActivity_ViewBinding implements Unbinder {
  private BannerSearchActivity target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View boundSelTv;
  private View boundLeftIcon;
  private View boundDownIcon;

  @UiThread
  public BannerSearchActivity_ViewBinding(BannerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerSearchActivity_ViewBinding(final BannerSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing id fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.sel_tv, "field 'sel_tv' and method 'showPartShadow'");
    target.sel_tv = Utils.castView(view, R.id.sel_tv, "field 'sel_tv'", TextView.class);
    boundSelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPartShadow();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishThis'");
    boundLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
    view = Utils.findRequiredView(source, R.id.down_icon, "method 'onClickimg'");
    boundDownIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickimg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerSearchActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sel_tv = null;
    target.mRecyclerView = null;

    // Removing the listeners stops later clicks from calling into the finished activity.
    boundSelTv.setOnClickListener(null);
    boundSelTv = null;
    boundLeftIcon.setOnClickListener(null);
    boundLeftIcon = null;
    boundDownIcon.setOnClickListener(null);
    boundDownIcon = null;
  }
}
