/*
 * Connects the detail activity's fields to views in its layout and wires its click handlers. The
 * start and end fields both call showDatePicker with the tapped view, and the submit button calls
 * submit. Each id is looked up in the source view and the lookup fails if the view is missing or
 * has another type. unbind undoes all of this and may be called only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class AuditLeaveItemDetailActivity_ViewBinding implements Unbinder {
  private AuditLeaveItemDetailActivity target;

  private View startView;
  private View endView;
  private View submitView;

  /**
   * With no root given, ids are looked up across the activity's whole window through its decor
   * view.
   */
  public AuditLeaveItemDetailActivity_ViewBinding(AuditLeaveItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditLeaveItemDetailActivity_ViewBinding(final AuditLeaveItemDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
    // Uses findRequiredView and castView instead of one typed lookup because the raw view is kept
    // in startView so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.et_start, "field 'mStart' and method 'showDatePicker'");
    target.mStart = Utils.castView(view, R.id.et_start, "field 'mStart'", EditText.class);
    startView = view;
    // The debouncing listener ignores rapid repeat taps. castParam casts the clicked view to
    // EditText before passing it to showDatePicker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker(Utils.<EditText>castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end, "field 'mEnd' and method 'showDatePicker'");
    target.mEnd = Utils.castView(view, R.id.et_end, "field 'mEnd'", EditText.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker(Utils.<EditText>castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    target.mType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mType'", EditText.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
    submitView = view;
    // submit takes no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.radio_agree, "field 'mAgree'", RadioButton.class);
    target.mDisagree = Utils.findRequiredViewAsType(source, R.id.radio_disagree, "field 'mDisagree'", RadioButton.class);
    target.mRejectLayout = Utils.findRequiredViewAsType(source, R.id.layout_reject, "field 'mRejectLayout'", ViewGroup.class);
    target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'mRejectReason'", EditText.class);
  }

  @Override
  public void unbind() {
    AuditLeaveItemDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardActionBar = null;
    target.mStart = null;
    target.mEnd = null;
    target.mType = null;
    target.mReason = null;
    target.mSubmitButton = null;
    target.mRadioGroup = null;
    target.mAgree = null;
    target.mDisagree = null;
    target.mRejectLayout = null;
    target.mRejectReason = null;

    // Click listeners are removed so these views no longer hold the anonymous listeners that
    // reference the activity.
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
