/*
 * Connects EditProfileActivity to its layout. It finds the avatar image and three text rows under
 * the root view and stores the avatar on the activity. Each row's debounced click goes to the
 * matching launch method. Each clickable view is kept in a field so unbind can remove its
 * listener. unbind also nulls the avatar field and the target, and a second call throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
    private EditProfileActivity target;

    /**
     * Holds the tv_about_me row for listener removal in unbind.
     */
    private View view7f0905cc;

    /**
     * Holds the tv_company_word row for listener removal in unbind.
     */
    private View view7f0905ec;

    /**
     * Holds the tv_signature row for listener removal in unbind.
     */
    private View view7f09066c;

    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        // Uses the window's decor view as search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
        // The single local view is reused for each lookup; the field assignment right after each
        // lookup keeps that view before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_signature, "method 'startEditSignatureActivity'");
        view7f09066c = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // click's reset has run, so a quick double tap launches the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startEditSignatureActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_me, "method 'startAboutMeActivity'");
        view7f0905cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startAboutMeActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_word, "method 'startCompanyWordActivity'");
        view7f0905ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startCompanyWordActivity();
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        // target is cleared on the first unbind, so calling it again throws instead of touching
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatarView = null;

        // Listeners are removed so the row views stop calling into the activity after unbind.
        view7f09066c.setOnClickListener(null);
        view7f09066c = null;
        view7f0905cc.setOnClickListener(null);
        view7f0905cc = null;
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
    }
}
