/*
 * View contract that reports the success or failure of a code-password update.
 */
package com.hl.ddandroid.ue.contract;

public interface IEditDanDanCodeContract extends BaseContract {
    void updateCodePswFail();

    void updateCodePswSuccess();
}
