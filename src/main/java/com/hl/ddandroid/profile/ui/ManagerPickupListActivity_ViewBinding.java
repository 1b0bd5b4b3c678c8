/*
 * Wires a ManagerPickupListActivity to its layout. It looks up the paging list, the pickup and
 * retreat buttons, the tv_right text and the operation panel, and stores them in the activity's
 * fields. Clicks on the three controls go to submit, retreat and toggleEditMode. unbind reverses
 * all of this and may run only once per binding.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class ManagerPickupListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    private ManagerPickupListActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener after the activity's fields are
     * nulled.
     */
    private View view2131297216;
    private View view2131297154;
    private View view2131298439;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * every required lookup throws.
     */
    public ManagerPickupListActivity_ViewBinding(ManagerPickupListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManagerPickupListActivity_ViewBinding(final ManagerPickupListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent, and the quoted text names the field and
        // method in the error. castView likewise throws when the view is not of the given class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_pickup, "field 'mPickerBtn' and method 'submit'");
        target.mPickerBtn = Utils.castView(view, R.id.btn_pickup, "field 'mPickerBtn'", Button.class);
        view2131297216 = view;
        // Debouncing listeners drop a tap that follows another in quick succession, so a double
        // tap on pickup calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_retreat, "field 'mRetreatBtn' and method 'retreat'");
        target.mRetreatBtn = Utils.castView(view, R.id.btn_retreat, "field 'mRetreatBtn'", Button.class);
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retreat();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mEditModeText' and method 'toggleEditMode'");
        target.mEditModeText = Utils.castView(view, R.id.tv_right, "field 'mEditModeText'", TextView.class);
        view2131298439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleEditMode();
            }
        });
        // The operation panel is bound as a plain ViewGroup with no click handler.
        target.mOperaLayout = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'mOperaLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ManagerPickupListActivity target = this.target;
        // A second unbind fails fast here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPickerBtn = null;
        target.mRetreatBtn = null;
        target.mEditModeText = null;
        target.mOperaLayout = null;

        // Listeners are cleared so the views stop holding the anonymous handlers, which capture
        // the activity.
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131298439.setOnClickListener(null);
        view2131298439 = null;
    }
}
