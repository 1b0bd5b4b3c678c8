/*
 * Connects EditSignatureActivity to its layout. It stores the edit field and the limit counter on
 * the activity and sends debounced clicks on tv_right to updateSignature. The one-argument
 * constructor uses the window's decor view as root. unbind nulls both fields and the target,
 * removes the listener, and throws if called a second time.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class EditSignatureActivity_ViewBinding implements Unbinder {
    private EditSignatureActivity target;

    /**
     * Kept only so unbind can remove the click listener from the tv_right view.
     */
    private View view7f090660;

    public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSignatureActivity_ViewBinding(final EditSignatureActivity target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
        // The counter must be bound as well as the edit field, because onCreate updates it right
        // after setContentView.
        target.mLimitText = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mLimitText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'updateSignature'");
        view7f090660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateSignature();
            }
        });
    }

    @Override
    public void unbind() {
        EditSignatureActivity target = this.target;
        // target is cleared on the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mLimitText = null;

        view7f090660.setOnClickListener(null);
        view7f090660 = null;
    }
}
