/*
 * Implements the empty AppKeyDao; it only keeps the database it was created with.
 */
package com.hl.ddandroid.easeimm.common.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppKeyDao_Impl implements AppKeyDao {
  private final RoomDatabase __db;

  public AppKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
