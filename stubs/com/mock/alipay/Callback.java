// Stand-in for the "Alipay-style password keypad" library (com.mock.alipay), which no registry serves
// here: the keypad's callbacks as this app implements them.
package com.mock.alipay;

public interface Callback {
    void onForgetPassword();

    /** All digits entered; the caller checks the password and answers with setPasswordState. */
    void onInputCompleted(CharSequence password);

    void onPasswordCorrectly();

    void onCancel();
}
