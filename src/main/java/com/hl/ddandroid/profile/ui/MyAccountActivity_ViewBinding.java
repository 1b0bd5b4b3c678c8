/*
 * Connects a MyAccountActivity to its layout. Four text views are stored in the activity's fields,
 * and twelve views get click listeners that call the matching activity method. Two of these views,
 * the dan-recharge link and the advance entry, are both stored and clickable. The remaining
 * clickable views are looked up only to attach a handler, and the money and dan-coin texts are
 * stored without one. Every clicked view is remembered in its own field so unbind can strip the
 * listeners, after which the binding cannot be used again.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private MyAccountActivity target;

    /**
     * One field per clicked view, kept only so unbind can remove its listener. Their order here
     * differs from the binding order below, which has no effect.
     */
    private View view2131297763;
    private View view2131297784;
    private View view2131297762;
    private View view2131297795;
    private View view2131297779;
    private View view2131297752;
    private View view2131297884;
    private View view2131297883;
    private View view2131297887;
    private View view2131297882;
    private View view2131297745;
    private View view2131297780;

    /**
     * Uses the window's decor view as the search root, so the content view must be set first.
     */
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error. castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_dan_recharge, "field 'mDanRecharge' and method 'goToRechargeDanActivity'");
        target.mDanRecharge = Utils.castView(view, R.id.tv_dan_recharge, "field 'mDanRecharge'", TextView.class);
        view2131297780 = view;
        // A debounced listener drops a tap that follows another in quick succession, so a double
        // tap cannot start the dan-recharge screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRechargeDanActivity();
            }
        });
        // Display-only text views: they are found and typed but get no listener, so no view field
        // is kept for them here.
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
        target.mDanCoin = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'mDanCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_advance, "field 'mAdvance' and method 'goToAdvanceActivity'");
        target.mAdvance = Utils.castView(view, R.id.tv_advance, "field 'mAdvance'", TextView.class);
        view2131297745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToAdvanceActivity();
            }
        });
        // icbc_ll has no activity field; it is looked up only to receive the click handler.
        view = Utils.findRequiredView(source, R.id.icbc_ll, "method 'onClickICBC'");
        view2131297784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickICBC();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'goToRechargeActivity'");
        view2131297882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRechargeActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_redraw, "method 'goToRedrawActivity'");
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRedrawActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_redraw_record, "method 'goToRedrawRecordActivity'");
        view2131297884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRedrawRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_detail, "method 'goToBalanceDetailActivity'");
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToBalanceDetailActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dan_detail, "method 'goToDanDetailActivity'");
        view2131297779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToDanDetailActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earn, "method 'goToEarnDanActivity'");
        view2131297795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToEarnDanActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_manage, "method 'goToCardManageActivity'");
        view2131297762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToCardManageActivity();
            }
        });
        // This handler opens the password keypad dialog, so debouncing also keeps a double tap
        // from showing it twice.
        view = Utils.findRequiredView(source, R.id.tv_change_pay, "method 'goToChangePayPasswordActivity'");
        view2131297763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToChangePayPasswordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pay, "method 'resetPayPassword'");
        view2131297887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPayPassword();
            }
        });
    }

    @Override
    public void unbind() {
        MyAccountActivity target = this.target;
        // Calling unbind a second time throws instead of clearing views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled first. Then each listener is removed, so the views
        // stop referencing handlers that capture the activity.
        target.mDanRecharge = null;
        target.mMoney = null;
        target.mDanCoin = null;
        target.mAdvance = null;

        view2131297780.setOnClickListener(null);
        view2131297780 = null;
        view2131297745.setOnClickListener(null);
        view2131297745 = null;
        view2131297784.setOnClickListener(null);
        view2131297784 = null;
        view2131297882.setOnClickListener(null);
        view2131297882 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131297884.setOnClickListener(null);
        view2131297884 = null;
        view2131297752.setOnClickListener(null);
        view2131297752 = null;
        view2131297779.setOnClickListener(null);
        view2131297779 = null;
        view2131297795.setOnClickListener(null);
        view2131297795 = null;
        view2131297762.setOnClickListener(null);
        view2131297762 = null;
        view2131297763.setOnClickListener(null);
        view2131297763 = null;
        view2131297887.setOnClickListener(null);
        view2131297887 = null;
    }
}
