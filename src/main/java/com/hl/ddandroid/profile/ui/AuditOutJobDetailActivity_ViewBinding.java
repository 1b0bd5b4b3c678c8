/*
 * Connects AuditOutJobDetailActivity's view fields and click handlers to the views in its layout,
 * and clears them again. The one-argument constructor looks views up in the window's decor view,
 * while the two-argument one takes any root. After construction, the activity's fields are set,
 * and clicks on the date field and the submit button reach showDatePicker and submit. unbind
 * reverses both steps and may be called only once.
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

public class AuditOutJobDetailActivity_ViewBinding implements Unbinder {
  private AuditOutJobDetailActivity target;

  /**
   * Kept so that unbind can remove the click listeners it attached.
   */
  private View dateClickView;
  private View submitClickView;

  public AuditOutJobDetailActivity_ViewBinding(AuditOutJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditOutJobDetailActivity_ViewBinding(final AuditOutJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view fails at once, and the description names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'mDate' and method 'showDatePicker'");
    target.mDate = Utils.castView(view, R.id.et_date, "field 'mDate'", EditText.class);
    dateClickView = view;
    // The debouncing listener drops a rapid repeated click, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText and handed to showDatePicker as its parameter.
        target.showDatePicker(Utils.<EditText>castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
    submitClickView = view;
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
    AuditOutJobDetailActivity target = this.target;
    // A second unbind call is refused with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mReason = null;
    target.mSubmitButton = null;
    target.mRadioGroup = null;
    target.mAgree = null;
    target.mDisagree = null;
    target.mRejectLayout = null;
    target.mRejectReason = null;

    // Removing the listeners stops clicks on views that outlive the binding from calling into the
    // released activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
