/*
 * Connects MainActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id under the given root and stores it in the activity's field. Clickable views also get
 * a listener that calls the matching activity method. The binding keeps its own reference to each
 * clicked view and to the activity until unbind(), which clears the activity's fields and removes
 * every listener. ButterKnife's findRequiredView throws if an id is missing, so the layout must
 * already be set when this is built. unbind() may run only once.
 */
package com.hl.ddandroid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MainActivity target;

  /**
   * The views that got a click listener, kept so unbind() can remove each listener. vp and
   * main_bottom have no listener and are not kept here.
   */
  private View view7f0900b1;

  private View view7f0900b0;

  private View view7f0900b2;

  private View view7f0900b3;

  private View view7f090176;

  /**
   * Uses the window's decor view as the root, so each id is looked up anywhere in the activity's
   * window.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.btn_container_home, "field 'btn_container_home' and method 'onClickHome'");
    target.btn_container_home = Utils.castView(view, R.id.btn_container_home, "field 'btn_container_home'", RelativeLayout.class);
    view7f0900b1 = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_book, "field 'btn_container_book' and method 'onClickBook'");
    target.btn_container_book = Utils.castView(view, R.id.btn_container_book, "field 'btn_container_book'", RelativeLayout.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_message, "field 'btn_container_message' and method 'onClickMsg'");
    target.btn_container_message = Utils.castView(view, R.id.btn_container_message, "field 'btn_container_message'", RelativeLayout.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_profile, "field 'btn_container_profile' and method 'onClickProfile'");
    target.btn_container_profile = Utils.castView(view, R.id.btn_container_profile, "field 'btn_container_profile'", RelativeLayout.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    // These two are found and cast in one step and take no click handler.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.main_bottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'main_bottom'", LinearLayout.class);
    // floating_service is needed only for its click: no activity field holds it, only view7f090176
    // here.
    view = Utils.findRequiredView(source, R.id.floating_service, "method 'startCustomService'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCustomService();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_container_home = null;
    target.btn_container_book = null;
    target.btn_container_message = null;
    target.btn_container_profile = null;
    target.vp = null;
    target.main_bottom = null;

    // Removing the listeners drops the captured references to the activity, so views that outlive
    // the screen don't keep it alive.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
