/*
 * Binds WorkDetailActivity's view fields and click handlers. The constructor looks up each id
 * under the source view, casts it, stores it on the target, and wires date_tv and left_icon to
 * onClickDate and onClickBack. unbind reverses this once: it nulls the target's fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.hl.ddandroid.ue.ui.work;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  /**
   * Kept so unbind can detach the date listener after the target's own field is cleared.
   */
  private View dateTvView;

  private View backView;

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // Uses the window's decor view as the source, so ids anywhere in the activity's content
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of the wrong type; the description
    // string names the field in that error.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.int_time_tv = Utils.findRequiredViewAsType(source, R.id.int_time_tv, "field 'int_time_tv'", TextView.class);
    target.out_time_tv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'out_time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    // date_tv is found once and then cast, because the same view serves both the field and the
    // onClickDate binding.
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'onClickDate'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    dateTvView = view;
    // DebouncingOnClickListener ignores repeat clicks that follow too quickly, so onClickDate
    // cannot open several pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    target.advance_tv = Utils.findRequiredViewAsType(source, R.id.advance_tv, "field 'advance_tv'", TextView.class);
    target.advance_money_tv = Utils.findRequiredViewAsType(source, R.id.advance_money_tv, "field 'advance_money_tv'", TextView.class);
    target.into_factory_tv = Utils.findRequiredViewAsType(source, R.id.into_factory_tv, "field 'into_factory_tv'", TextView.class);
    target.now_time_tv = Utils.findRequiredViewAsType(source, R.id.now_time_tv, "field 'now_time_tv'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    // left_icon has no field on the target and is looked up only to bind onClickBack.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    WorkDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.title_tv = null;
    target.user_name_tv = null;
    target.int_time_tv = null;
    target.out_time_tv = null;
    target.money_tv = null;
    target.date_tv = null;
    target.advance_tv = null;
    target.advance_money_tv = null;
    target.into_factory_tv = null;
    target.now_time_tv = null;
    target.iv_avatar = null;

    // Detaches the listeners, which hold the target, and then drops the views.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
