// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
// The popup's content is this view: getImplLayoutId() is inflated into it before onCreate, and it
// is shown centred in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * The popup shows itself in a plain Dialog. The first show() inflates the layout and runs onCreate
 * once. The Dialog's dismiss listener ends the showing state and then runs onDismiss, the callback
 * and, if the flag is set, onDestroy, whether dismiss() or the back key closed it.
 */
public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public View atView;
    public SimpleCallback popupCallback;
    public boolean isDestroyOnDismiss;

    private boolean mCreated;
    private boolean mShowing;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) {
                inflate(getContext(), getImplLayoutId(), this);
            }
            onCreate();
            if (popupCallback != null) {
                popupCallback.onCreated(this);
            }
        }
        mShowing = true;
        attach();
        onShow();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        if (popupCallback != null) {
            popupCallback.beforeDismiss(this);
        }
        detach();
    }

    public void toggle() {
        if (mShowing) {
            dismiss();
        } else {
            show();
        }
    }

    protected void attach() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP
                    && popupCallback != null && popupCallback.onBackPressed(this));
            mDialog.setOnDismissListener(dialog -> onWindowGone());
        }
        mDialog.show();
    }

    protected void detach() {
        mDialog.dismiss();
    }

    /** Called once the window has closed, whatever closed it. */
    protected void onWindowGone() {
        mShowing = false;
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
        if (isDestroyOnDismiss) {
            onDestroy();
        }
    }
}
