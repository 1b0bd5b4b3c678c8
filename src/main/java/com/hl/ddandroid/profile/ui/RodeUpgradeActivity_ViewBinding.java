/*
 * Connects RodeUpgradeActivity to its layout. The constructor looks up each view by id, assigns it
 * to the matching activity field and wires the submit button to submit(). unbind reverses this by
 * nulling those fields and removing the button listener, and it may run only once per binding.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class RodeUpgradeActivity_ViewBinding implements Unbinder {
    private RodeUpgradeActivity target;

    /**
     * Keeps the submit button so that unbind can remove its click listener.
     */
    private View view2131296536;

    public RodeUpgradeActivity_ViewBinding(RodeUpgradeActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public RodeUpgradeActivity_ViewBinding(final RodeUpgradeActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, each lookup throws an exception
        // naming the field in the given description.
        target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
        target.mManRadio = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mManRadio'", RadioButton.class);
        target.mWomanRadio = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mWomanRadio'", RadioButton.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.mEmergencyContact = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact, "field 'mEmergencyContact'", EditText.class);
        target.mEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'mEmergencyPhone'", EditText.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mCard'", EditText.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
        target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mDetailAddress'", EditText.class);
        target.mUpgradeRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'mUpgradeRole'", EditText.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
        target.mCharLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mCharLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view2131296536 = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // fast double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        RodeUpgradeActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mManRadio = null;
        target.mWomanRadio = null;
        target.mPhone = null;
        target.mEmergencyContact = null;
        target.mEmergencyPhone = null;
        target.mCard = null;
        target.mAddress = null;
        target.mDetailAddress = null;
        target.mUpgradeRole = null;
        target.mReason = null;
        target.mCharLimit = null;

        // Clearing the listener drops its reference to the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}
