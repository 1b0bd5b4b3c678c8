package com.hl.ddandroid.community.model;

import com.hl.ddandroid.common.network.PageInfo;

/**
 * A book's chapter page, with its newest chapter, the user's last read chapter and whether the
 * book is in the user's favourites.
 */
public class BookChapterList {
    private PageInfo<BookChapter> chapterList;
    private BookChapterDetail lastChapter;
    private LastRead lastReaded;
    private boolean collect;

    public PageInfo<BookChapter> getChapterList() {
        return chapterList;
    }

    public BookChapterDetail getLastChapter() {
        return lastChapter;
    }

    public LastRead getLastReaded() {
        return lastReaded;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * The chapter the user read last; an id of 0 or less means none.
     */
    public static class LastRead {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
