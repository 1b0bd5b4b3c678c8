/*
 * Marker view contract that declares nothing beyond BaseContract's disposable container.
 */
package com.hl.ddandroid.ue.contract;

public interface ISearchListEmploymentContract extends BaseContract {
}
