package com.hl.ddandroid.community.model;

/**
 * Stored search keyword read and written through SearchKeywordDao.
 */
public class SearchHistory {
}
