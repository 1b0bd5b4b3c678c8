/*
 * EmploymentCountrySearchPresenter's implementation treats the third and fourth string parameters
 * as city and area.
 */
package com.hl.ddandroid.ue.presenter;

/**
 * Description：选择国家搜索
 */

public interface IEmploymentCountrySearchPresenter {

    void searchEmployment(String query,int searchType, String type, String city, double lat, double lng);
}
