package com.hl.ddandroid.easeimm.common.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A row of em_msg_type (table declared by AppDatabase; the app reads and writes none).
 */
@Entity(tableName = "em_msg_type", indices = {@Index(value = {"type"}, unique = true)})
public class MsgTypeManageEntity {
    @PrimaryKey
    public int id;
    public String type;
    public String extField;
}
