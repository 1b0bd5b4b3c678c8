/*
 * ButterKnife binding for EmploymentSearchActivity. The constructor looks up each annotated view
 * by id in the given root view and stores it in the activity's field. It also wires the search
 * button to startSearch through a debouncing listener. unbind reverses this: it nulls every field
 * and removes the click listener, and it may be called only once per binding.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class EmploymentSearchActivity_ViewBinding implements Unbinder {
  private EmploymentSearchActivity target;

  private View mSearchBtnView;

  public EmploymentSearchActivity_ViewBinding(EmploymentSearchActivity target) {
    // With no explicit root, the activity window's decor view is searched, so every id must exist
    // in the inflated content view.
    this(target, target.getWindow().getDecorView());
  }

  public EmploymentSearchActivity_ViewBinding(final EmploymentSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so layout
    // and field types must agree.
    target.mType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'mType'", AppCompatSpinner.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mKeyword'", EditText.class);
    target.mMinSalary = Utils.findRequiredViewAsType(source, R.id.et_salary_min, "field 'mMinSalary'", EditText.class);
    target.mMaxSalary = Utils.findRequiredViewAsType(source, R.id.et_salary_max, "field 'mMaxSalary'", EditText.class);
    target.mArrangeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_arrange, "field 'mArrangeSpinner'", AppCompatSpinner.class);
    target.mGenderRadio = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'mGenderRadio'", RadioGroup.class);
    target.mManRadio = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mManRadio'", RadioButton.class);
    target.mWomanRadio = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mWomanRadio'", RadioButton.class);
    target.mStandRadio = Utils.findRequiredViewAsType(source, R.id.radio_stand, "field 'mStandRadio'", RadioGroup.class);
    target.mMinHour = Utils.findRequiredViewAsType(source, R.id.et_hour_min, "field 'mMinHour'", EditText.class);
    target.mMaxHour = Utils.findRequiredViewAsType(source, R.id.et_hour_max, "field 'mMaxHour'", EditText.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.rv_hot_tag, "field 'mTagView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    // The search button is looked up once and serves both as a field and as a click target. The
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mSearchBtn' and method 'startSearch'");
    target.mSearchBtn = Utils.castView(view, R.id.btn_search, "field 'mSearchBtn'", Button.class);
    mSearchBtnView = view;
    // The debouncing listener ignores clicks that come too quickly after the previous one, so a
    // double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
  }

  @Override
  public void unbind() {
    EmploymentSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mKeyword = null;
    target.mMinSalary = null;
    target.mMaxSalary = null;
    target.mArrangeSpinner = null;
    target.mGenderRadio = null;
    target.mManRadio = null;
    target.mWomanRadio = null;
    target.mStandRadio = null;
    target.mMinHour = null;
    target.mMaxHour = null;
    target.mTagView = null;
    target.mRecyclerView = null;
    target.mSearchBtn = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    mSearchBtnView.setOnClickListener(null);
    mSearchBtnView = null;
  }
}
