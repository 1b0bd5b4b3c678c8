/*
 * Wires a ListedEnterprisesAvtivity to its layout: the constructor finds the two list views and
 * the back icon under the given root view and stores them on the target, and unbind undoes that.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it runs.
 */
package com.hl.ddandroid.ue.ui.employment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class ListedEnterprisesAvtivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private ListedEnterprisesAvtivity target;

  private View leftIconView;

  public ListedEnterprisesAvtivity_ViewBinding(ListedEnterprisesAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListedEnterprisesAvtivity_ViewBinding(final ListedEnterprisesAvtivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRecyclerView'", PagingRecyclerView.class);
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hotRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClickFinish'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
  }

  @Override
  public void unbind() {
    ListedEnterprisesAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.hotRv = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
