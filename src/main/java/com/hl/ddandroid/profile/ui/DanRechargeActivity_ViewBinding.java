/*
 * Binds DanRechargeActivity's pay type label, four coin buttons and two radio groups to its
 * fields. It also wires the submit button and the pay type row to submit and
 * showPayTypeSelectionDialog through DebouncingOnClickListener. The two clickable views are kept
 * in fields so that unbind can remove their listeners. unbind nulls every field and throws if it
 * is called a second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class DanRechargeActivity_ViewBinding implements Unbinder {
    private DanRechargeActivity target;

    /**
     * Held only so that unbind can detach the listener on the submit button; the field below does
     * the same for the pay type row.
     */
    private View view2131296536;
    private View view2131297128;

    public DanRechargeActivity_ViewBinding(DanRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can call its methods.
     */
    public DanRechargeActivity_ViewBinding(final DanRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.mPayTypeText = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTypeText'", TextView.class);
        target.mCoin100 = Utils.findRequiredViewAsType(source, R.id.radio_100, "field 'mCoin100'", RadioButton.class);
        target.mCoin500 = Utils.findRequiredViewAsType(source, R.id.radio_500, "field 'mCoin500'", RadioButton.class);
        target.mCoinRadioGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_coin1, "field 'mCoinRadioGroup1'", RadioGroup.class);
        target.mCoin1000 = Utils.findRequiredViewAsType(source, R.id.radio_1000, "field 'mCoin1000'", RadioButton.class);
        target.mCoin2000 = Utils.findRequiredViewAsType(source, R.id.radio_2000, "field 'mCoin2000'", RadioButton.class);
        target.mCoinRadioGroup2 = Utils.findRequiredViewAsType(source, R.id.rg_coin2, "field 'mCoinRadioGroup2'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_pay_type, "method 'showPayTypeSelectionDialog'");
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPayTypeSelectionDialog();
            }
        });
    }

    @Override
    public void unbind() {
        DanRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayTypeText = null;
        target.mCoin100 = null;
        target.mCoin500 = null;
        target.mCoinRadioGroup1 = null;
        target.mCoin1000 = null;
        target.mCoin2000 = null;
        target.mCoinRadioGroup2 = null;

        // Removing the listeners stops a later click from reaching the activity, whose fields are
        // now null.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
    }
}
