/*
 * Connects EditCompanyWordActivity to its layout. The constructor finds the edit field and the
 * tv_right view under the root, stores the field on the activity and sends debounced clicks on
 * tv_right to submit. unbind clears the field, the listener and the target. The one-argument
 * constructor uses the window's decor view as root, so it needs the layout already set. A required
 * view that is not found makes the lookup throw, with the quoted field or method name in the
 * message.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EditCompanyWordActivity_ViewBinding implements Unbinder {
    private EditCompanyWordActivity target;

    /**
     * Kept only so unbind can remove the click listener from the tv_right view.
     */
    private View view7f090660;

    public EditCompanyWordActivity_ViewBinding(EditCompanyWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditCompanyWordActivity_ViewBinding(final EditCompanyWordActivity target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'submit'");
        view7f090660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        EditCompanyWordActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;

        view7f090660.setOnClickListener(null);
        view7f090660 = null;
    }
}
