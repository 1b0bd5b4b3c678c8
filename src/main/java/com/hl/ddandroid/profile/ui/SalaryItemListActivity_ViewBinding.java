/*
 * Connects SalaryItemListActivity to its layout by finding the paging list and the date field by
 * id and assigning them to the activity's fields. unbind nulls both and throws on a second call.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class SalaryItemListActivity_ViewBinding implements Unbinder {
    private SalaryItemListActivity target;

    public SalaryItemListActivity_ViewBinding(SalaryItemListActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SalaryItemListActivity_ViewBinding(SalaryItemListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'",
                PagingRecyclerView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'mDate'", EditText.class);
    }

    @Override
    public void unbind() {
        SalaryItemListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDate = null;
    }
}
