// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here: only the
// members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
