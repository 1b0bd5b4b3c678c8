/*
 * Connects WorkHourDetailActivity's annotated view fields to views found under a root view, and
 * sends the submit button's clicks to submit(). The one-argument constructor uses the window's
 * decor view as that root. unbind clears every field it set and the button's listener, and works
 * only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class WorkHourDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses null as the sign that the bindings are already gone.
     */
    private WorkHourDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from the submit button.
     */
    private View view7f090118;

    @UiThread
    public WorkHourDetailActivity_ViewBinding(WorkHourDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkHourDetailActivity_ViewBinding(final WorkHourDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found or the view has another type; the string names the field
        // in that error message.
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date_et, "field 'mDate'", EditText.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
        target.mWorkHour = Utils.findRequiredViewAsType(source, R.id.et_work_hour, "field 'mWorkHour'", EditText.class);
        // A single lookup serves both the field and the click method, so the type cast comes as a
        // separate step.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'submit'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        view7f090118 = view;
        // A debouncing listener ignores clicks that arrive before the previous one has been
        // handled, which keeps a quick double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkHourDetailActivity target = this.target;
        // A second unbind throws here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDate = null;
        target.mReason = null;
        target.mWorkHour = null;
        target.mSubmitBtn = null;

        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}
