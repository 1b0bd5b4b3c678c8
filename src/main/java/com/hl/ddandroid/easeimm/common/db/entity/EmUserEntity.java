/*
 * A plain Room entity whose public fields map one to one onto em_users columns; username is both
 * the primary key and a unique index.
 */
package com.hl.ddandroid.easeimm.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * A row of em_users: an IM contact of the logged-in account.
 */
@Entity(tableName = "em_users", primaryKeys = {"username"}, indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity {
    // The "" default keeps a new entity's key non-null; rows with equal usernames replace each
    // other on insert.
    @NonNull
    public String username = "";
    public String nickname;
    public String initialLetter;
    public String avatar;
    public int contact;
    public long lastModifyTimestamp;
    public long modifyInitialLetterTimestamp;
    public String email;
    public String phone;
    public int gender;
    public String sign;
    public String birth;
    public String ext;
}
