/*
 * Binds the activity's fields to views in its layout by id and wires their clicks. The two tab
 * layouts and the delete text call selBtn, and the search button calls startSearch. Every lookup
 * is required, so a missing id or a wrong view type fails during construction with a message
 * naming the field. Clicks go through debouncing listeners, so rapid repeated taps are dropped.
 * unbind reverses all of this and can run only once.
 */
package com.hl.ddandroid.ue.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EmploymentCountrySearchActivity_ViewBinding implements Unbinder {
  private EmploymentCountrySearchActivity target;

  /**
   * These click-source references exist only so unbind can detach their listeners.
   */
  private View selCompanyLlView;

  private View selCountryLlView;

  private View delTvView;

  private View btnSearchView;

  public EmploymentCountrySearchActivity_ViewBinding(EmploymentCountrySearchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EmploymentCountrySearchActivity_ViewBinding(final EmploymentCountrySearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'mType'", AppCompatSpinner.class);
    target.mMinSalary = Utils.findRequiredViewAsType(source, R.id.et_salary_min, "field 'mMinSalary'", EditText.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // Looked up as a plain view first, so the same reference both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.sel_company_ll, "field 'sel_company_ll' and method 'selBtn'");
    target.sel_company_ll = Utils.castView(view, R.id.sel_company_ll, "field 'sel_company_ll'", LinearLayout.class);
    selCompanyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_country_ll, "field 'sel_country_ll' and method 'selBtn'");
    target.sel_country_ll = Utils.castView(view, R.id.sel_country_ll, "field 'sel_country_ll'", LinearLayout.class);
    selCountryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'selBtn'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selBtn(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The search button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'startSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
  }

  @Override
  public void unbind() {
    EmploymentCountrySearchActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mMinSalary = null;
    target.et_keyword = null;
    target.sel_company_ll = null;
    target.sel_country_ll = null;
    target.del_tv = null;
    target.rv = null;

    selCompanyLlView.setOnClickListener(null);
    selCompanyLlView = null;
    selCountryLlView.setOnClickListener(null);
    selCountryLlView = null;
    delTvView.setOnClickListener(null);
    delTvView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
