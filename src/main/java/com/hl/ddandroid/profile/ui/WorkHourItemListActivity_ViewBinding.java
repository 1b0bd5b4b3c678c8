/*
 * Binds WorkHourItemListActivity's paging list field and attaches click handlers to the status and
 * confirm buttons. Those buttons have no fields in the activity and are reached only through their
 * listeners. unbind drops the list reference, removes both listeners, and throws if called a
 * second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class WorkHourItemListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a repeated call can be detected.
     */
    private WorkHourItemListActivity target;

    /**
     * Stored only so unbind can detach the status button's listener.
     */
    private View view7f090117;
    /**
     * Stored only so unbind can detach the confirm button's listener.
     */
    private View view7f0900d9;

    @UiThread
    public WorkHourItemListActivity_ViewBinding(WorkHourItemListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkHourItemListActivity_ViewBinding(final WorkHourItemListActivity target, View source) {
        this.target = target;

        View view;
        // The raw PagingRecyclerView class is passed, so the element type is not checked at run
        // time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
        // The message names the method because this view is not kept in any field of the activity.
        view = Utils.findRequiredView(source, R.id.btn_status, "method 'startWorkStatusActivity'");
        view7f090117 = view;
        // Debounced like the confirm button, so a fast double tap opens the status screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startWorkStatusActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmWorkHours'");
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmWorkHours();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkHourItemListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so that any later call reaches the exception above.
        this.target = null;

        target.mRecyclerView = null;

        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
    }
}
