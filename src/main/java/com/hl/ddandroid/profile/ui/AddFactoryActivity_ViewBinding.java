/*
 * Binds the add-factory screen's views to the activity's fields, wires two click handlers, and
 * undoes both in unbind. The constructor finds each view by id under a root view and stores it in
 * the target's fields. It keeps the two clickable views so unbind can later detach their
 * listeners. Unbind may run only once; afterwards the target's view fields are null.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class AddFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared and is the guard unbind checks.
   */
  private AddFactoryActivity target;

  /**
   * The submit button, kept only so unbind can remove its click listener.
   */
  private View view2131296518;

  /**
   * The tv_add text view, kept for the same reason as the submit button.
   */
  private View view2131296538;

  public AddFactoryActivity_ViewBinding(AddFactoryActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddFactoryActivity_ViewBinding(final AddFactoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mFactoryView = Utils.findRequiredViewAsType(source, R.id.iv_factory, "field 'mFactoryView'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTag'", RecyclerView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mLocation'", EditText.class);
    target.mContract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'mContract'", EditText.class);
    // tv_add is both a bound field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mAddTextView' and method 'showChoosePicDialog'");
    target.mAddTextView = Utils.castView(view, R.id.tv_add, "field 'mAddTextView'", TextView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoosePicDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddFactoryActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactoryView = null;
    target.mName = null;
    target.mTag = null;
    target.mAddress = null;
    target.mLocation = null;
    target.mContract = null;
    target.mAddTextView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
