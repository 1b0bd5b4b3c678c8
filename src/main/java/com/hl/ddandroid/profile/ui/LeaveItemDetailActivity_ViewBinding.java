/*
 * Connects LeaveItemDetailActivity's view fields to the views in its layout, sends clicks to its
 * methods, and undoes all of this in unbind. The constructor looks up each view by id under the
 * source view, casts it to the field's type and stores it on the target. Both date fields call
 * showDatePicker with the EditText that was tapped, and the submit button calls registerLeave.
 * unbind may run only once: it clears every target field and detaches the three click listeners
 * this class keeps references to.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class LeaveItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private LeaveItemDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the start date field.
   */
  private View view7f090217;

  /**
   * Kept only so that unbind can remove the listener set on the end date field.
   */
  private View view7f0901ed;

  /**
   * Kept only so that unbind can remove the listener set on the submit button.
   */
  private View view7f090118;

  public LeaveItemDetailActivity_ViewBinding(LeaveItemDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveItemDetailActivity_ViewBinding(final LeaveItemDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
    // findRequiredView throws with the quoted description if the id is not found, so every bound
    // view is mandatory in the layout.
    view = Utils.findRequiredView(source, R.id.et_start, "field 'mStart' and method 'showDatePicker'");
    target.mStart = Utils.castView(view, R.id.et_start, "field 'mStart'", EditText.class);
    view7f090217 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an EditText, so showDatePicker receives
        // whichever of the two date fields was tapped.
        target.showDatePicker(Utils.<EditText>castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end, "field 'mEnd' and method 'showDatePicker'");
    target.mEnd = Utils.castView(view, R.id.et_end, "field 'mEnd'", EditText.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker(Utils.<EditText>castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    target.mTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'mTypeSpinner'", Spinner.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'mStatus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitButton' and method 'registerLeave'");
    target.mSubmitButton = Utils.castView(view, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerLeave();
      }
    });
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mStatusLayout'", ViewGroup.class);
    target.mRejectLayout = Utils.findRequiredViewAsType(source, R.id.layout_reject, "field 'mRejectLayout'", ViewGroup.class);
    target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'mRejectReason'", EditText.class);
  }

  @Override
  public void unbind() {
    LeaveItemDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardActionBar = null;
    target.mStart = null;
    target.mEnd = null;
    target.mTypeSpinner = null;
    target.mReason = null;
    target.mStatus = null;
    target.mSubmitButton = null;
    target.mStatusLayout = null;
    target.mRejectLayout = null;
    target.mRejectReason = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
