/*
 * Connects PartnerStatementActivity to the views of its screen and routes taps on them to the
 * activity's handler methods, using ButterKnife's Unbinder contract. The two-argument constructor
 * looks up each required view under a source view, stores it in a field on target and attaches
 * click listeners. Fourteen of the views are clickable, and each of those is also kept in a
 * private field of this binding. unbind() must run at most once, after binding; it clears both the
 * activity's view fields and every listener, so no view keeps a path back to the activity.
 */
package com.hl.ddandroid.ue.ui.partner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

/**
 * Holds the activity between binding and unbinding; target becoming null is what marks this
 * binding as already cleared.
 */
public class PartnerStatementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind(); a second unbind() sees null here and
   * throws.
   */
  private PartnerStatementActivity target;

  /**
   * Each clickable view gets its own private field because unbind() nulls the activity's fields
   * before it detaches listeners, so these are the only remaining references to the views still
   * carrying listeners.
   */
  private View view2131231501;

  private View view2131231404;

  private View view2131231612;

  private View view2131231541;

  private View view2131231348;

  private View view2131231280;

  private View view2131231257;

  private View view2131231315;

  private View view2131231288;

  private View view2131231340;

  private View view2131231552;

  private View view2131231478;

  private View view2131231445;

  private View view2131297361;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the lookups below cannot find their ids and binding fails.
   */
  public PartnerStatementActivity_ViewBinding(PartnerStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if the layout lacks an id or holds a view of another type,
   * ButterKnife throws IllegalStateException, and the quoted description, for example "field
   * 'ss_cb' and method 'onClickSsCb'", is what that failure names. Binding then stops partway,
   * leaving some target fields set and others not.
   */
  public PartnerStatementActivity_ViewBinding(final PartnerStatementActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once as a plain View, then cast
    // for the target field, remembered in its private field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ss_cb, "field 'ss_cb' and method 'onClickSsCb'");
    target.ss_cb = Utils.castView(view, R.id.ss_cb, "field 'ss_cb'", CheckBox.class);
    view2131231501 = view;
    // ButterKnife's DebouncingOnClickListener swallows a tap that arrives before the previous
    // one's re-enable has run, so two quick taps on ss_cb call onClickSsCb once; the anonymous
    // class captures target, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSsCb();
      }
    });
    // submit_cb follows the same steps as ss_cb: it is required as a CheckBox and a tap calls
    // onClickSubmitCb on the activity.
    view = Utils.findRequiredView(source, R.id.submit_cb, "field 'submit_cb' and method 'onClickSubmitCb'");
    target.submit_cb = Utils.castView(view, R.id.submit_cb, "field 'submit_cb'", CheckBox.class);
    view2131231404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitCb();
      }
    });
    // Views with no handler are fetched and type-checked in one step by findRequiredViewAsType and
    // are not remembered by this binding; represention_cl must be a ConstraintLayout.
    target.represention_cl = Utils.findRequiredViewAsType(source, R.id.represention_cl, "field 'represention_cl'", ConstraintLayout.class);
    // re_cancel_tv and re_submit_tv are bound as TextViews yet still act as buttons, calling
    // reCancel and reSubmit.
    view = Utils.findRequiredView(source, R.id.re_cancel_tv, "field 're_cancel_tv' and method 'reCancel'");
    target.re_cancel_tv = Utils.castView(view, R.id.re_cancel_tv, "field 're_cancel_tv'", TextView.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_submit_tv, "field 're_submit_tv' and method 'reSubmit'");
    target.re_submit_tv = Utils.castView(view, R.id.re_submit_tv, "field 're_submit_tv'", TextView.class);
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSubmit();
      }
    });
    // These twenty-two display fields are all bound as TextView; a layout that uses another widget
    // type under any of these ids makes the cast fail at bind time.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.staff_num_tv = Utils.findRequiredViewAsType(source, R.id.staff_num_tv, "field 'staff_num_tv'", TextView.class);
    target.staff_money_tv = Utils.findRequiredViewAsType(source, R.id.staff_money_tv, "field 'staff_money_tv'", TextView.class);
    target.lower_count_num = Utils.findRequiredViewAsType(source, R.id.lower_count_num, "field 'lower_count_num'", TextView.class);
    target.lower_count_salary = Utils.findRequiredViewAsType(source, R.id.lower_count_salary, "field 'lower_count_salary'", TextView.class);
    target.higher_count = Utils.findRequiredViewAsType(source, R.id.higher_count, "field 'higher_count'", TextView.class);
    target.higher_salary = Utils.findRequiredViewAsType(source, R.id.higher_salary, "field 'higher_salary'", TextView.class);
    target.topper_count = Utils.findRequiredViewAsType(source, R.id.topper_count, "field 'topper_count'", TextView.class);
    target.topper_salary = Utils.findRequiredViewAsType(source, R.id.topper_salary, "field 'topper_salary'", TextView.class);
    target.incubation_income = Utils.findRequiredViewAsType(source, R.id.incubation_income, "field 'incubation_income'", TextView.class);
    target.incubation_incomeCount = Utils.findRequiredViewAsType(source, R.id.incubation_incomeCount, "field 'incubation_incomeCount'", TextView.class);
    target.incubation_expend_count = Utils.findRequiredViewAsType(source, R.id.incubation_expend_count, "field 'incubation_expend_count'", TextView.class);
    target.incubation_expend = Utils.findRequiredViewAsType(source, R.id.incubation_expend, "field 'incubation_expend'", TextView.class);
    target.rHigher_salary_count = Utils.findRequiredViewAsType(source, R.id.rHigher_salary_count, "field 'rHigher_salary_count'", TextView.class);
    target.rHigher_salary = Utils.findRequiredViewAsType(source, R.id.rHigher_salary, "field 'rHigher_salary'", TextView.class);
    target.insurance_expenses_count = Utils.findRequiredViewAsType(source, R.id.insurance_expenses_count, "field 'insurance_expenses_count'", TextView.class);
    target.insurance_expenses = Utils.findRequiredViewAsType(source, R.id.insurance_expenses, "field 'insurance_expenses'", TextView.class);
    target.person_tax_count = Utils.findRequiredViewAsType(source, R.id.person_tax_count, "field 'person_tax_count'", TextView.class);
    target.person_tax = Utils.findRequiredViewAsType(source, R.id.person_tax, "field 'person_tax'", TextView.class);
    target.platform_fee_count = Utils.findRequiredViewAsType(source, R.id.platform_fee_count, "field 'platform_fee_count'", TextView.class);
    target.platform_fee = Utils.findRequiredViewAsType(source, R.id.platform_fee, "field 'platform_fee'", TextView.class);
    // The ten rows from work_rl to platform_fee_rl follow the same pattern: each is required as a
    // RelativeLayout and its tap calls its own onClick handler on the activity.
    view = Utils.findRequiredView(source, R.id.work_rl, "field 'work_rl' and method 'onClickWorkRl'");
    target.work_rl = Utils.castView(view, R.id.work_rl, "field 'work_rl'", RelativeLayout.class);
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.lower_rl, "field 'lower_rl' and method 'onClickLowerRl'");
    target.lower_rl = Utils.castView(view, R.id.lower_rl, "field 'lower_rl'", RelativeLayout.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLowerRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.higher_rl, "field 'higher_rl' and method 'onClickHigherRl'");
    target.higher_rl = Utils.castView(view, R.id.higher_rl, "field 'higher_rl'", RelativeLayout.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHigherRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.topper_rl, "field 'topper_rl' and method 'onClickTopperRl'");
    target.topper_rl = Utils.castView(view, R.id.topper_rl, "field 'topper_rl'", RelativeLayout.class);
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopperRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.incubation_rl, "field 'incubation_rl' and method 'onClickIncubationRl'");
    target.incubation_rl = Utils.castView(view, R.id.incubation_rl, "field 'incubation_rl'", RelativeLayout.class);
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncubationRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.incubation_expend_rl, "field 'incubation_expend_rl' and method 'onClickIncubationExpendRl'");
    target.incubation_expend_rl = Utils.castView(view, R.id.incubation_expend_rl, "field 'incubation_expend_rl'", RelativeLayout.class);
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncubationExpendRl();
      }
    });
    // rHigher_rl is used as it stands; its handler is onClickRHigherRl.
    view = Utils.findRequiredView(source, R.id.rHigher_rl, "field 'rHigher_rl' and method 'onClickRHigherRl'");
    target.rHigher_rl = Utils.castView(view, R.id.rHigher_rl, "field 'rHigher_rl'", RelativeLayout.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRHigherRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_expenses_rl, "field 'insurance_expenses_rl' and method 'onClickInsuranceExpensesRl'");
    target.insurance_expenses_rl = Utils.castView(view, R.id.insurance_expenses_rl, "field 'insurance_expenses_rl'", RelativeLayout.class);
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsuranceExpensesRl();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_tax_rl, "field 'person_tax_rl' and method 'onClickPersonTaxRl'");
    target.person_tax_rl = Utils.castView(view, R.id.person_tax_rl, "field 'person_tax_rl'", RelativeLayout.class);
    view2131231445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPersonTaxRl();
      }
    });
    // platform_fee_rl is the last clickable view bound; its private field is the one detached last
    // in unbind().
    view = Utils.findRequiredView(source, R.id.platform_fee_rl, "field 'platform_fee_rl' and method 'onClickPlatformFeeRl'");
    target.platform_fee_rl = Utils.castView(view, R.id.platform_fee_rl, "field 'platform_fee_rl'", RelativeLayout.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlatformFeeRl();
      }
    });
    // submit_rl and submit_rl1 are bound without listeners, so taps on them are not routed by this
    // binding.
    target.submit_rl = Utils.findRequiredViewAsType(source, R.id.submit_rl, "field 'submit_rl'", RelativeLayout.class);
    target.submit_rl1 = Utils.findRequiredViewAsType(source, R.id.submit_rl1, "field 'submit_rl1'", RelativeLayout.class);
    // represention_tv is bound as an EditText despite its name, so the layout must hold an
    // EditText under that id.
    target.represention_tv = Utils.findRequiredViewAsType(source, R.id.represention_tv, "field 'represention_tv'", EditText.class);
  }

  /**
   * Releases everything the constructor set up; it needs the constructor to have finished, because
   * the private view fields are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    PartnerStatementActivity target = this.target;
    // Guards against a double unbind: the first call clears this.target, so a second call reaches
    // this check and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that, once any of it has run, a repeated call is rejected
    // by the check above.
    this.target = null;

    // All forty view fields set on the activity are nulled, including the clickable ones, so the
    // activity no longer holds the view tree.
    target.ss_cb = null;
    target.submit_cb = null;
    target.represention_cl = null;
    target.re_cancel_tv = null;
    target.re_submit_tv = null;
    target.title_tv = null;
    target.time_tv = null;
    target.staff_num_tv = null;
    target.staff_money_tv = null;
    target.lower_count_num = null;
    target.lower_count_salary = null;
    target.higher_count = null;
    target.higher_salary = null;
    target.topper_count = null;
    target.topper_salary = null;
    target.incubation_income = null;
    target.incubation_incomeCount = null;
    target.incubation_expend_count = null;
    target.incubation_expend = null;
    target.rHigher_salary_count = null;
    target.rHigher_salary = null;
    target.insurance_expenses_count = null;
    target.insurance_expenses = null;
    target.person_tax_count = null;
    target.person_tax = null;
    target.platform_fee_count = null;
    target.platform_fee = null;
    target.work_rl = null;
    target.lower_rl = null;
    target.higher_rl = null;
    target.topper_rl = null;
    target.incubation_rl = null;
    target.incubation_expend_rl = null;
    target.rHigher_rl = null;
    target.insurance_expenses_rl = null;
    target.person_tax_rl = null;
    target.platform_fee_rl = null;
    target.submit_rl = null;
    target.submit_rl1 = null;
    target.represention_tv = null;

    // Detaching each listener breaks the view-to-activity link made by the anonymous listener,
    // which captured target; nulling the field then drops this binding's own hold on the view.
    view2131231501.setOnClickListener(null);
    view2131231501 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
    view2131231445.setOnClickListener(null);
    view2131231445 = null;
    // The fourteenth and last listener is removed here; every view field assigned in the
    // constructor has now been detached and cleared.
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
