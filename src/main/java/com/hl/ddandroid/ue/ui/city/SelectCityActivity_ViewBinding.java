/*
 * Connects SelectCityActivity's fields and click handlers to views in its layout, and later
 * disconnects them. The constructor looks up each required view in a source view hierarchy, stores
 * three RecyclerViews, a TextView and a RelativeLayout on the activity, and attaches debouncing
 * click listeners that call finishAc and delTrade. The two clicked views are kept in fields so
 * that unbind can remove their listeners. unbind may run only once; it clears the activity's bound
 * fields.
 */
package com.hl.ddandroid.ue.ui.city;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View view7f090373;

  private View view7f090199;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.province_rv = Utils.findRequiredViewAsType(source, R.id.province_rv, "field 'province_rv'", RecyclerView.class);
    target.hot_city_rv = Utils.findRequiredViewAsType(source, R.id.hot_city_rv, "field 'hot_city_rv'", RecyclerView.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.hot_city_tv = Utils.findRequiredViewAsType(source, R.id.hot_city_tv, "field 'hot_city_tv'", TextView.class);
    target.history_rl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'history_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'finishAc'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAc();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_city, "method 'delTrade'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delTrade();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind call fails here because the line below clears the target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.province_rv = null;
    target.hot_city_rv = null;
    target.history_rv = null;
    target.hot_city_tv = null;
    target.history_rl = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
