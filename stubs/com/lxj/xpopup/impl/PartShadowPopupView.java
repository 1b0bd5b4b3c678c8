// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
// Drops down under the builder's atView, full width. The window is not focusable, so touches
// outside it reach the screen below.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private PopupWindow mWindow;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void attach() {
        if (mWindow == null) {
            mWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindow.setOnDismissListener(this::onWindowGone);
        }
        mWindow.showAsDropDown(atView);
    }

    @Override
    protected void detach() {
        mWindow.dismiss();
    }
}
