/*
 * Single-callback view contract that hands the view a text string.
 */
package com.hl.ddandroid.ue.contract;

public interface IAboutContract extends BaseContract {

    void setAboutText(String data);
}
