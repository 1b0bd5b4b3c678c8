/*
 * Declares the Room queries on em_users: a batch upsert, a delete of every row, and the usernames
 * in ascending order.
 */
package com.hl.ddandroid.easeimm.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hl.ddandroid.easeimm.common.db.entity.EmUserEntity;

import java.util.List;

@Dao
public interface EmUserDao {
    /**
     * A row whose username already exists is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EmUserEntity> users);

    @Query("DELETE FROM em_users")
    void clearUsers();

    @Query("SELECT username FROM em_users ORDER BY username")
    List<String> loadContactUsers();
}
