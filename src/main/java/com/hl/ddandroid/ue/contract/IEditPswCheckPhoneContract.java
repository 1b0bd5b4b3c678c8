/*
 * Same two update-result callbacks as IEditDanDanCodeContract, declared under a separate contract
 * type.
 */
package com.hl.ddandroid.ue.contract;

public interface IEditPswCheckPhoneContract extends BaseContract {
    void updateCodePswFail();

    void updateCodePswSuccess();
}
