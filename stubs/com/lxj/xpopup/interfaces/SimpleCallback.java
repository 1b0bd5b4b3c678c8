// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
// Life-cycle callback of a popup; every method does nothing unless overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void beforeDismiss(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    /** True keeps the popup open on the back key. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    /** Not called by this stand-in, which does not watch the soft keyboard. */
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }
}
