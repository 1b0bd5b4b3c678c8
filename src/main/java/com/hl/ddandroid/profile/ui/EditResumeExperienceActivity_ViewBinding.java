/*
 * Connects EditResumeExperienceActivity to its layout. It stores ten views on the activity's
 * fields and sends debounced clicks on the two date fields, the remove icon and the submit button
 * to their handlers. Three of those views are both bound fields and click targets. Each clicked
 * view is also kept here so unbind can remove its listener. unbind nulls every field it set and
 * the target; a second call throws.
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

public class EditResumeExperienceActivity_ViewBinding implements Unbinder {
    private EditResumeExperienceActivity target;

    /**
     * Holds the et_start field for listener removal in unbind.
     */
    private View view7f090217;

    /**
     * Holds the et_end field for listener removal in unbind.
     */
    private View view7f0901ed;

    /**
     * Holds the iv_right remove icon for listener removal in unbind.
     */
    private View view7f090343;

    /**
     * Holds the btn_submit button for listener removal in unbind.
     */
    private View view7f090118;

    public EditResumeExperienceActivity_ViewBinding(EditResumeExperienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditResumeExperienceActivity_ViewBinding(final EditResumeExperienceActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click target. It is found once, cast to EditText for the
        // field and kept for unbind. castView throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.et_start, "field 'mStartDate' and method 'showStartDateTimePickerDialog'");
        target.mStartDate = Utils.castView(view, R.id.et_start, "field 'mStartDate'", EditText.class);
        view7f090217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showStartDateTimePickerDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_end, "field 'mEndDate' and method 'showEndDateTimePickerDialog'");
        target.mEndDate = Utils.castView(view, R.id.et_end, "field 'mEndDate'", EditText.class);
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEndDateTimePickerDialog();
            }
        });
        // These views only need field binding; they get no listeners.
        target.mCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mCompany'", EditText.class);
        target.mPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mPosition'", EditText.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mDesc'", EditText.class);
        target.mCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'mCompanyTitle'", TextView.class);
        target.mPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mPositionTitle'", TextView.class);
        target.mDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mDescTitle'", TextView.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", WizardActionBar.class);
        // The remove icon follows the same pattern as the date fields: stored both as mRemove and
        // as a click target.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRemove' and method 'removeResume'");
        target.mRemove = Utils.castView(view, R.id.iv_right, "field 'mRemove'", ImageView.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeResume();
            }
        });
        // The submit button is only a click target, so no activity field holds it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'update'");
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
    }

    @Override
    public void unbind() {
        EditResumeExperienceActivity target = this.target;
        // target is cleared on the first unbind, so a repeated call throws instead of nulling
        // fields twice.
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
        target.mActionBar = null;
        target.mRemove = null;

        // All four listeners are removed so none of these views can call back into the activity
        // after unbind.
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}
