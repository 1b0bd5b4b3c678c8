/*
 * Connects FireDetailActivity's four text fields through ButterKnife required lookups. unbind()
 * nulls them again and may only be called once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class FireDetailActivity_ViewBinding implements Unbinder {
  private FireDetailActivity target;

  public FireDetailActivity_ViewBinding(FireDetailActivity target) {
    // Uses the activity window's decor view as the root for all lookups, so this needs to run
    // after setContentView().
    this(target, target.getWindow().getDecorView());
  }

  public FireDetailActivity_ViewBinding(FireDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so a layout without any of these
    // four ids fails at bind time.
    target.mFactoryName = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'mFactoryName'", EditText.class);
    target.mPositionName = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mPositionName'", EditText.class);
    target.mWorker = Utils.findRequiredViewAsType(source, R.id.et_worker, "field 'mWorker'", EditText.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
  }

  @Override
  public void unbind() {
    FireDetailActivity target = this.target;
    // Calling unbind() a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactoryName = null;
    target.mPositionName = null;
    target.mWorker = null;
    target.mReason = null;
  }
}
