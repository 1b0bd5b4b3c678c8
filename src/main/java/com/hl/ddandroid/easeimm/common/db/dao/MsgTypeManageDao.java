package com.hl.ddandroid.easeimm.common.db.dao;

import androidx.room.Dao;

/**
 * Declared by AppDatabase; the app runs no query on this table.
 */
@Dao
public interface MsgTypeManageDao {
}
