/*
 * Looks up XiaoEActivity's title, share icon and web container from a root view, and sends clicks
 * on the share icon and left icon to onClickLeftIcon. The two clickable views are kept so that
 * unbind can detach their listeners, clear the activity's fields and drop the target.
 */
package com.hl.ddandroid.ue.ui.xiaoe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class XiaoEActivity_ViewBinding implements Unbinder {
  private XiaoEActivity target;

  private View view7f090299;

  private View view7f090373;

  public XiaoEActivity_ViewBinding(XiaoEActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoEActivity_ViewBinding(final XiaoEActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, naming the field in the message.
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_xiaoe_share, "field 'ic_xiaoe_share' and method 'onClickLeftIcon'");
    target.ic_xiaoe_share = Utils.castView(view, R.id.ic_xiaoe_share, "field 'ic_xiaoe_share'", ImageView.class);
    view7f090299 = view;
    // Rapid repeat clicks are suppressed here. The activity's 5-second share throttle applies on
    // top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeftIcon(clicked);
      }
    });
    // left_icon is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClickLeftIcon'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeftIcon(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoEActivity target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_layout = null;
    target.title_tv = null;
    target.ic_xiaoe_share = null;

    // Removing the listeners drops their references to the activity.
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
  }
}
