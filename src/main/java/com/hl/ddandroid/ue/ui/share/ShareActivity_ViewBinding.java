/*
 * Ties ShareActivity's layout to its fields and click handlers. The constructor looks up each view
 * by id, stores six of them in the activity's fields, and attaches debounced listeners to four
 * views whose references it keeps. unbind later uses those references to clear the fields and
 * detach the listeners, and it may run only once per binding.
 */
package com.hl.ddandroid.ue.ui.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view2131296648;

  private View view2131297522;

  private View view2131297684;

  private View view2131296432;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // With no source view given, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.title_dandan_tv = Utils.findRequiredViewAsType(source, R.id.title_dandan_tv, "field 'title_dandan_tv'", TextView.class);
    // dandancode_ll is both a field and a click target, so it is fetched once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.dandancode_ll, "field 'dandancode_ll' and method 'onClickDanDanCodeLl'");
    target.dandancode_ll = Utils.castView(view, R.id.dandancode_ll, "field 'dandancode_ll'", LinearLayout.class);
    view2131296648 = view;
    // The debouncing listener ignores a click that follows too closely on one still being handled,
    // so a fast double tap reaches onClickDanDanCodeLl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanDanCodeLl();
      }
    });
    target.jiuye_tv = Utils.findRequiredViewAsType(source, R.id.jiuye_tv, "field 'jiuye_tv'", TextView.class);
    target.bk_rv = Utils.findRequiredViewAsType(source, R.id.bk_rv, "field 'bk_rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shareLl2, "method 'share'");
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_dandan_ll, "method 'onClickDanDanCode'");
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanDanCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.baokuan_add, "method 'onClickAddBaokuan'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBaokuan();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_dandan_tv = null;
    target.dandancode_ll = null;
    target.jiuye_tv = null;
    target.bk_rv = null;
    target.rv1 = null;
    target.rv2 = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity through the anonymous handlers.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
