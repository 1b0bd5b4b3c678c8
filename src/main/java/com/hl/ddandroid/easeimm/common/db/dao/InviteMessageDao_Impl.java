/*
 * Implements InviteMessageDao, which declares no queries, so it only holds the RoomDatabase passed
 * to its constructor.
 */
package com.hl.ddandroid.easeimm.common.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InviteMessageDao_Impl implements InviteMessageDao {
  private final RoomDatabase __db;

  public InviteMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
