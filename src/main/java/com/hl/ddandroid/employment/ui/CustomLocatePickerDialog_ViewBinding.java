/*
 * Connects the location picker dialog to its layout. The constructor finds the three spinners and
 * two buttons in the source view and stores them in the dialog's fields, then attaches debounced
 * click listeners that call finish for cancel and submit for submit. It keeps the two button views
 * so that unbind can detach their listeners after clearing every field. The target is nulled
 * first, which makes a second unbind throw.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class CustomLocatePickerDialog_ViewBinding implements Unbinder {
  private CustomLocatePickerDialog target;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view7f0900d3;

  /**
   * Holds the submit button for the same reason.
   */
  private View view7f090118;

  public CustomLocatePickerDialog_ViewBinding(CustomLocatePickerDialog target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'mProvince'", Spinner.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'mCity'", Spinner.class);
    target.mDistrict = Utils.findRequiredViewAsType(source, R.id.spinner_distinct, "field 'mDistrict'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'finish'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    view7f0900d3 = view;
    // The debounced listener drops taps that come too soon after an earlier one, so a quick double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'submit'");
    target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomLocatePickerDialog target = this.target;
    // Because the target is set to null on the next line, a second call ends here with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvince = null;
    target.mCity = null;
    target.mDistrict = null;
    target.mCancelBtn = null;
    target.mSubmitBtn = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
