/*
 * Holds the three favourite lists together. Each list is only read through its getter and stays
 * null when unset, so each must be checked for null on its own.
 */
package com.hl.ddandroid.profile.model;

import com.hl.ddandroid.community.model.Book;
import com.hl.ddandroid.employment.model.EmploymentInfo;
import com.hl.ddandroid.network.response.entity.CountryInfo;

import java.util.List;

/**
 * The user's favourites: books, positions and village centres.
 */
public class CollectionInfo {
    private List<Book> bookList;
    private List<EmploymentInfo> positionList;
    private List<CountryInfo> countryList;

    public List<Book> getBookList() {
        return bookList;
    }

    public List<EmploymentInfo> getPositionList() {
        return positionList;
    }

    public List<CountryInfo> getCountryList() {
        return countryList;
    }
}
