/*
 * Implements EmUserDao on a RoomDatabase. The constructor prepares an insert adapter that binds
 * all thirteen em_users columns and a shared DELETE statement. Each method first asserts that it
 * is not inside a suspending transaction and then runs its statement. The two writes open their
 * own transaction, which joins any transaction the caller already holds, such as the repository's
 * clear-then-insert.
 */
package com.hl.ddandroid.easeimm.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hl.ddandroid.easeimm.common.db.entity.EmUserEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmUserDao_Impl implements EmUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearUsers;

  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes bind indexes 1 to 13; adding or moving a column means
    // changing both places together.
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        // Each nullable String is bound as SQL NULL when it is null, because bindString does not
        // take null.
        if (value.username == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.username);
        }
        if (value.nickname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nickname);
        }
        if (value.initialLetter == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.initialLetter);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        // Primitive fields cannot be null and are bound as longs; the int fields are widened.
        stmt.bindLong(5, value.contact);
        stmt.bindLong(6, value.lastModifyTimestamp);
        stmt.bindLong(7, value.modifyInitialLetterTimestamp);
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.phone);
        }
        stmt.bindLong(10, value.gender);
        if (value.sign == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sign);
        }
        if (value.birth == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.birth);
        }
        if (value.ext == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ext);
        }
      }
    };
    // One compiled DELETE is reused across calls: acquire hands out the cached statement and
    // release gives it back.
    this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM em_users";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<EmUserEntity> users) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so the batch is all or nothing. An exception
    // skips setTransactionSuccessful, and endTransaction then rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUsers.release(_stmt);
    }
  }

  @Override
  public List<String> loadContactUsers() {
    final String _sql = "SELECT username FROM em_users ORDER BY username";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count, and rows arrive in the query's ascending username
      // order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, so an exception while reading leaks
      // neither.
      _cursor.close();
      _statement.release();
    }
  }
}
