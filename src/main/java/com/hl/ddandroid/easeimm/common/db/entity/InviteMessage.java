package com.hl.ddandroid.easeimm.common.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of em_invite_message (table declared by AppDatabase; the app reads and writes none).
 */
@Entity(tableName = "em_invite_message")
public class InviteMessage {
    public int id;
    public String from;
    @PrimaryKey
    public long time;
    public String reason;
    public String type;
    public String status;
    public String groupId;
    public String groupName;
    public String groupInviter;
    public boolean isUnread;
}
