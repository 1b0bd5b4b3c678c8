/*
 * Binds the activity's paged recycler field to the rv_paging view and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class EarnDanActivity_ViewBinding implements Unbinder {
	private EarnDanActivity target;

	public EarnDanActivity_ViewBinding(EarnDanActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public EarnDanActivity_ViewBinding(EarnDanActivity target, View source) {
		this.target = target;

		// The lookup throws if rv_paging is missing or is not a PagingRecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
	}

	@Override
	public void unbind() {
		EarnDanActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so that a repeated unbind reaches the exception above.
		this.target = null;

		target.mRecyclerView = null;
	}
}
