/*
 * Declares bulk insertion of BookChapter records and lookup of one record by book id plus chapter
 * id.
 */
package com.hl.ddandroid.community.dao;

import com.hl.ddandroid.community.model.BookChapter;

public interface BookChapterDao {


    public void insertBookChapters(BookChapter... bookChapters);

    public BookChapter findBookChapterWithBookIdAndChapterId(int bookId, int chapterId);


}
