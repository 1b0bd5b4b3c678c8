// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The builder records the anchor view, callback and destroy-on-dismiss flag, then copies them onto
 * the popup it returns. Nothing is shown until the caller calls show() on that popup.
 */
public class XPopup {

    /**
     * Look options (status bar shadow, dark theme, soft input, click-through) have no effect:
     * the stand-in popups have one plain look each.
     */
    public static class Builder {
        private final Context mContext;
        private View mAtView;
        private SimpleCallback mCallback;
        private boolean mDestroyOnDismiss;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            mDestroyOnDismiss = destroy;
            return this;
        }

        public Builder atView(View atView) {
            mAtView = atView;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            mCallback = callback;
            return this;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener listener) {
            return apply(new InputConfirmPopupView(mContext, title, content, inputContent, hint, listener));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        private <P extends BasePopupView> P apply(P popupView) {
            popupView.atView = mAtView;
            popupView.popupCallback = mCallback;
            popupView.isDestroyOnDismiss = mDestroyOnDismiss;
            return popupView;
        }
    }
}
