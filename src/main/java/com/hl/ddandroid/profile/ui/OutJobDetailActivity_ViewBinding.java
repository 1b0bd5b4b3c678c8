/*
 * Connects OutJobDetailActivity's annotated fields and click methods to views in its layout. The
 * constructor assigns each required view by id and registers debounced click listeners: the date
 * field calls showDatePicker with itself as the argument, and the submit button calls submit. Both
 * clickable views are kept so unbind can detach their listeners and clear the activity's fields.
 * Unbind can run only once, since a second call throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class OutJobDetailActivity_ViewBinding implements Unbinder {
  private OutJobDetailActivity target;

  private View view7f0901e5;

  private View view7f090118;

  public OutJobDetailActivity_ViewBinding(OutJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutJobDetailActivity_ViewBinding(final OutJobDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_date, "field 'mDate' and method 'showDatePicker'");
    target.mDate = Utils.castView(view, R.id.et_date, "field 'mDate'", EditText.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText and passed in, so showDatePicker writes into the
        // same et_date view that was tapped.
        target.showDatePicker(Utils.castParam(p0, "doClick", 0, "showDatePicker", 0, EditText.class));
      }
    });
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mStatusLayout'", ViewGroup.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'mStatus'", EditText.class);
    // Unlike the resume screen, the submit button is also bound as a field, so the detail mode can
    // disable it.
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
    OutJobDetailActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mReason = null;
    target.mStatusLayout = null;
    target.mStatus = null;
    target.mSubmitBtn = null;

    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
