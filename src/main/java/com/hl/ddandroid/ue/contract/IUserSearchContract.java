/*
 * Marker view contract with no methods of its own beyond BaseContract.
 */
package com.hl.ddandroid.ue.contract;

public interface IUserSearchContract extends BaseContract {
}
