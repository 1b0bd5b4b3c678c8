/*
 * Binds the resume-entry form's views to AddResumeExperienceActivity's fields and routes clicks on
 * both date fields and the submit button to the activity's handler methods. The three clickable
 * views are kept so unbind can remove their listeners. After unbind the target's fields are null,
 * and a second unbind throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class AddResumeExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  private AddResumeExperienceActivity target;

  /**
   * The start-date field, kept so unbind can clear its listener.
   */
  private View view2131296791;

  /**
   * The end-date field, kept for the same reason.
   */
  private View view2131296749;

  /**
   * The submit button, kept for the same reason.
   */
  private View view2131296536;

  public AddResumeExperienceActivity_ViewBinding(AddResumeExperienceActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AddResumeExperienceActivity_ViewBinding(final AddResumeExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each date field is found once, then cast into the field and also given the listener that
    // opens the matching picker.
    view = Utils.findRequiredView(source, R.id.et_start, "field 'mStartDate' and method 'showStartDateTimePickerDialog'");
    target.mStartDate = Utils.castView(view, R.id.et_start, "field 'mStartDate'", EditText.class);
    view2131296791 = view;
    // The debouncing listener drops a click that follows another back to back, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStartDateTimePickerDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end, "field 'mEndDate' and method 'showEndDateTimePickerDialog'");
    target.mEndDate = Utils.castView(view, R.id.et_end, "field 'mEndDate'", EditText.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEndDateTimePickerDialog();
      }
    });
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mCompany'", EditText.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mPosition'", EditText.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mDesc'", EditText.class);
    target.mCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'mCompanyTitle'", TextView.class);
    target.mPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mPositionTitle'", TextView.class);
    target.mDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mDescTitle'", TextView.class);
    // iv_right is bound as mRemove even though the activity hides it; the lookup still requires it
    // in the layout.
    target.mRemove = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRemove'", ImageView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296536 = view;
    // Also debounced, so a fast double tap does not send the entry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddResumeExperienceActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartDate = null;
    target.mEndDate = null;
    target.mCompany = null;
    target.mPosition = null;
    target.mDesc = null;
    target.mCompanyTitle = null;
    target.mPositionTitle = null;
    target.mDescTitle = null;
    target.mRemove = null;
    target.mActionBar = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
