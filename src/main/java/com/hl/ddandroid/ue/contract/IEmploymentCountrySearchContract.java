/*
 * View contract whose search results arrive two ways: one callback gets results by company, the
 * other by country, each with its own response type.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.SearchEmploymentByCompanyResp;
import com.hl.ddandroid.network.response.SearchEmploymentCountryResp;

public interface IEmploymentCountrySearchContract extends BaseContract {
    void searchListByCompany(SearchEmploymentByCompanyResp searchEmploymentByCompanyResp);

    void searchListByCountry(SearchEmploymentCountryResp searchEmploymentCountryResp);
}
