package com.hl.ddandroid.easeimm.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of app_key (table declared by AppDatabase; the app reads and writes none).
 */
@Entity(tableName = "app_key")
public class AppKeyEntity {
    @PrimaryKey
    @NonNull
    public String appKey = "";
    public double timestamp;
}
