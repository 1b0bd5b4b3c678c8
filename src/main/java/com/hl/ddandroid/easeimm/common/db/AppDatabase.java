/*
 * Opens the IM module's Room database once per process through a double-checked, lazily built
 * singleton. Each abstract accessor gives Room's DAO implementation for one of the four tables.
 */
package com.hl.ddandroid.easeimm.common.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.hl.ddandroid.easeimm.common.db.dao.AppKeyDao;
import com.hl.ddandroid.easeimm.common.db.dao.EmUserDao;
import com.hl.ddandroid.easeimm.common.db.dao.InviteMessageDao;
import com.hl.ddandroid.easeimm.common.db.dao.MsgTypeManageDao;
import com.hl.ddandroid.easeimm.common.db.entity.AppKeyEntity;
import com.hl.ddandroid.easeimm.common.db.entity.EmUserEntity;
import com.hl.ddandroid.easeimm.common.db.entity.InviteMessage;
import com.hl.ddandroid.easeimm.common.db.entity.MsgTypeManageEntity;

/**
 * The IM module's local database (schema in AppDatabase_Impl). Queries must run off the main
 * thread.
 */
@Database(entities = {EmUserEntity.class, InviteMessage.class, MsgTypeManageEntity.class, AppKeyEntity.class}, version = 17)
public abstract class AppDatabase extends RoomDatabase {
    // volatile so that a thread skipping the lock in getInstance sees a fully built database,
    // never a half-published reference.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // stored schema differs from version 17 and no migration exists, so the cached
                    // rows are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "ease_im.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();

    public abstract AppKeyDao appKeyDao();
}
