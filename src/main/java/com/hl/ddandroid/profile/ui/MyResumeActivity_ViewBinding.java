/*
 * Connects MyResumeActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id, assigns it to the activity, and registers
 * debounced click listeners that call showGenderDialog for the gender field and close for the
 * submit button. The two clickable views are kept in fields so unbind can detach their listeners.
 * Unbind can run only once: a second call finds target null and throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  private View view7f0901ef;

  private View view7f090118;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    // The gender view is looked up once and used both as the bound field and as the click source,
    // so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'mGender' and method 'showGenderDialog'");
    target.mGender = Utils.castView(view, R.id.et_gender, "field 'mGender'", EditText.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGenderDialog();
      }
    });
    target.mWorkYear = Utils.findRequiredViewAsType(source, R.id.et_work_year, "field 'mWorkYear'", EditText.class);
    target.mEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'mEducation'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mWorkExpView = Utils.findRequiredViewAsType(source, R.id.work_exp_view, "field 'mWorkExpView'", RecyclerView.class);
    target.mEduExpView = Utils.findRequiredViewAsType(source, R.id.edu_exp_view, "field 'mEduExpView'", RecyclerView.class);
    target.mProjectExpView = Utils.findRequiredViewAsType(source, R.id.project_exp_view, "field 'mProjectExpView'", RecyclerView.class);
    // The submit button is only a click source here, not a field, so the activity gets no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'close'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // Clearing target first marks the binding as spent before the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mGender = null;
    target.mWorkYear = null;
    target.mEducation = null;
    target.mPhone = null;
    target.mWorkExpView = null;
    target.mEduExpView = null;
    target.mProjectExpView = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners capture.
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
