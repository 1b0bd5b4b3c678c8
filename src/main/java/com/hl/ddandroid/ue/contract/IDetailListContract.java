/*
 * View contract that pushes a DetailListEvent to the view so it can update.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.event.DetailListEvent;

public interface IDetailListContract extends BaseContract {
    void upData(DetailListEvent detailListEvent);
}
