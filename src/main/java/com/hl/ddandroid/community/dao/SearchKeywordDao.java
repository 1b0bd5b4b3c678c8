/*
 * Declares adding SearchHistory entries, observing the recent ones as a LiveData list, and
 * clearing all entries.
 */
package com.hl.ddandroid.community.dao;

import androidx.lifecycle.LiveData;

import com.hl.ddandroid.community.model.SearchHistory;

import java.util.List;

public interface SearchKeywordDao {


    public void addSearchHistory(SearchHistory... histories);

    public LiveData<List<SearchHistory>> getRecentlySearchHistory();

    public void clearAll();

}
