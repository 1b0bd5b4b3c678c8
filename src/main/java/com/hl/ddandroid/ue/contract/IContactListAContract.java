/*
 * Empty marker interface; unlike the other contracts here, it does not extend BaseContract.
 */
package com.hl.ddandroid.ue.contract;

public interface IContactListAContract {
}
