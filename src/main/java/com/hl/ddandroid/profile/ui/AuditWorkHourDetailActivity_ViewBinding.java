/*
 * Connects the views of AuditWorkHourDetailActivity to its fields, attaches two click handlers,
 * and undoes all of it in unbind. The constructor looks up each view by id under a root view. It
 * fails with an IllegalStateException naming the field when an id is missing or has the wrong
 * type. unbind clears the fields and listeners, and a second call to it throws.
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

public class AuditWorkHourDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and set to null by unbind, which treats null as the already-cleared
     * marker.
     */
    private AuditWorkHourDetailActivity target;

    /**
     * These two views are kept only so unbind can remove the click listeners attached to them
     * below.
     */
    private View dateView;
    private View submitView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set.
     */
    public AuditWorkHourDetailActivity_ViewBinding(AuditWorkHourDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditWorkHourDetailActivity_ViewBinding(final AuditWorkHourDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is an EditText.
        view = Utils.findRequiredView(source, R.id.et_date, "field 'mDate' and method 'showDatePicker'");
        target.mDate = Utils.castView(view, R.id.et_date, "field 'mDate'", EditText.class);
        dateView = view;
        // The debouncing listener drops clicks that follow each other too quickly, so a double tap
        // calls showDatePicker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showDatePicker();
            }
        });
        target.mHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'mHour'", EditText.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
        target.mStatusSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'mStatusSpinner'", Spinner.class);
        target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'mRejectReason'", EditText.class);
        target.mRejectLayout = Utils.findRequiredViewAsType(source, R.id.layout_reject, "field 'mRejectLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'submit'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        submitView = view;
        // Uses the same debouncing, so a double tap on the button calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        AuditWorkHourDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mDate = null;
        target.mHour = null;
        target.mReason = null;
        target.mStatusSpinner = null;
        target.mRejectReason = null;
        target.mRejectLayout = null;
        target.mSubmitBtn = null;

        // Removing the listeners drops each view's reference to an anonymous listener that still
        // holds the old target.
        dateView.setOnClickListener(null);
        dateView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
