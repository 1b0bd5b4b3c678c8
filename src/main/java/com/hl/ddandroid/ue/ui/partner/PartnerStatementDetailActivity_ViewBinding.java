/*
 * Connects PartnerStatementDetailActivity to the views of its screen with ButterKnife. The
 * constructor binds twenty-nine display views straight into fields on the activity. It then wires
 * two more views only to click handlers, for back and search. unbind() undoes both kinds of
 * binding, once.
 */
package com.hl.ddandroid.ue.ui.partner;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

/**
 * Keeps the activity only until unbind(); this.target being null is what marks the bindings as
 * cleared.
 */
public class PartnerStatementDetailActivity_ViewBinding implements Unbinder {
  private PartnerStatementDetailActivity target;

  /**
   * These two private fields are the only references to the back and search views, since the
   * activity has no fields for them, so unbind() needs them to remove the listeners.
   */
  private View view2131231096;

  private View view2131231625;

  public PartnerStatementDetailActivity_ViewBinding(PartnerStatementDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerStatementDetailActivity_ViewBinding(final PartnerStatementDetailActivity target,
      View source) {
    // Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
    // IllegalStateException, naming the quoted description, and binding stops with the fields
    // before it already set.
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // total_cl3 through total_cl6 are bound as TextView while total_ll3 through total_ll6 below
    // are ConstraintLayout; the layout must match these types id by id.
    target.total_cl3 = Utils.findRequiredViewAsType(source, R.id.total_cl3, "field 'total_cl3'", TextView.class);
    target.total3 = Utils.findRequiredViewAsType(source, R.id.total3, "field 'total3'", TextView.class);
    target.company_total3 = Utils.findRequiredViewAsType(source, R.id.company_total3, "field 'company_total3'", TextView.class);
    target.total_money3 = Utils.findRequiredViewAsType(source, R.id.total_money3, "field 'total_money3'", TextView.class);
    target.total_cl4 = Utils.findRequiredViewAsType(source, R.id.total_cl4, "field 'total_cl4'", TextView.class);
    target.total4 = Utils.findRequiredViewAsType(source, R.id.total4, "field 'total4'", TextView.class);
    target.company_total4 = Utils.findRequiredViewAsType(source, R.id.company_total4, "field 'company_total4'", TextView.class);
    target.size_tv4 = Utils.findRequiredViewAsType(source, R.id.size_tv4, "field 'size_tv4'", TextView.class);
    target.total_money4 = Utils.findRequiredViewAsType(source, R.id.total_money4, "field 'total_money4'", TextView.class);
    // The groups differ in the fields they have: group 3 has no size_tv, groups 5 and 6 have no
    // plain total field, and only group 6 has total_time6.
    target.total_cl5 = Utils.findRequiredViewAsType(source, R.id.total_cl5, "field 'total_cl5'", TextView.class);
    target.company_total5 = Utils.findRequiredViewAsType(source, R.id.company_total5, "field 'company_total5'", TextView.class);
    target.size_tv5 = Utils.findRequiredViewAsType(source, R.id.size_tv5, "field 'size_tv5'", TextView.class);
    target.people_total5 = Utils.findRequiredViewAsType(source, R.id.people_total5, "field 'people_total5'", TextView.class);
    target.total_money5 = Utils.findRequiredViewAsType(source, R.id.total_money5, "field 'total_money5'", TextView.class);
    target.total_cl6 = Utils.findRequiredViewAsType(source, R.id.total_cl6, "field 'total_cl6'", TextView.class);
    target.company_total6 = Utils.findRequiredViewAsType(source, R.id.company_total6, "field 'company_total6'", TextView.class);
    target.size_tv6 = Utils.findRequiredViewAsType(source, R.id.size_tv6, "field 'size_tv6'", TextView.class);
    target.people_total6 = Utils.findRequiredViewAsType(source, R.id.people_total6, "field 'people_total6'", TextView.class);
    target.total_time6 = Utils.findRequiredViewAsType(source, R.id.total_time6, "field 'total_time6'", TextView.class);
    target.total_money6 = Utils.findRequiredViewAsType(source, R.id.total_money6, "field 'total_money6'", TextView.class);
    // The four total_ll containers are required as ConstraintLayout, and each must sit under the
    // decor view like the rest.
    target.total_ll3 = Utils.findRequiredViewAsType(source, R.id.total_ll3, "field 'total_ll3'", ConstraintLayout.class);
    target.total_ll4 = Utils.findRequiredViewAsType(source, R.id.total_ll4, "field 'total_ll4'", ConstraintLayout.class);
    target.total_ll5 = Utils.findRequiredViewAsType(source, R.id.total_ll5, "field 'total_ll5'", ConstraintLayout.class);
    target.total_ll6 = Utils.findRequiredViewAsType(source, R.id.total_ll6, "field 'total_ll6'", ConstraintLayout.class);
    // left_icon is required only for its handler. The description names just the method onClickBack,
    // and no field on target is set.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClickBack'");
    view2131231096 = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that comes before the previous one's
    // re-enable has run, so a double tap on the back icon calls onClickBack once; the listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // search_iv is also wired only to its handler, onClickSearch, and not kept on the activity.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClickSearch'");
    view2131231625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  /**
   * Must come after the constructor has finished, because the two private view fields are used
   * here without null checks.
   */
  @Override
  public void unbind() {
    PartnerStatementDetailActivity target = this.target;
    // A second call finds this.target already cleared and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-nine view fields assigned on the activity are nulled so it no longer holds the
    // view tree.
    target.title_bar = null;
    target.tv_search = null;
    target.time_tv = null;
    target.title_tv = null;
    target.rv = null;
    target.total_cl3 = null;
    target.total3 = null;
    target.company_total3 = null;
    target.total_money3 = null;
    target.total_cl4 = null;
    target.total4 = null;
    target.company_total4 = null;
    target.size_tv4 = null;
    target.total_money4 = null;
    target.total_cl5 = null;
    target.company_total5 = null;
    target.size_tv5 = null;
    target.people_total5 = null;
    target.total_money5 = null;
    target.total_cl6 = null;
    target.company_total6 = null;
    target.size_tv6 = null;
    target.people_total6 = null;
    target.total_time6 = null;
    target.total_money6 = null;
    target.total_ll3 = null;
    target.total_ll4 = null;
    target.total_ll5 = null;
    target.total_ll6 = null;

    // Removing the listeners drops the links from the back and search views to the activity, since
    // each anonymous listener holds target; the fields are nulled afterward.
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231625.setOnClickListener(null);
    view2131231625 = null;
  }
}
