/*
 * Pairs a list of CompanyListInfo with a list of CountryInfo from one answer, each with a getter
 * and setter. Because the class is Serializable, writing it succeeds only if both list objects and
 * all their elements are serializable too.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyCountryListInfo implements Serializable {
    private List<CompanyListInfo> companyList;//Array[公司管理_列表Model](optional): 推荐
    private List<CountryInfo> countryList;

    @Override
    public String toString() {
        return "CompanyCountryListInfo{" +
                "companyList=" + companyList +
                ", countryList=" + countryList +
                '}';
    }

    public List<CompanyListInfo> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListInfo> companyList) {
        this.companyList = companyList;
    }

    public List<CountryInfo> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryInfo> countryList) {
        this.countryList = countryList;
    }
}
