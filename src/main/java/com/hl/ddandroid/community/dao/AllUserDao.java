/*
 * Declares inserting any number of AllUser records and fetching one by user id.
 */
package com.hl.ddandroid.community.dao;

import com.hl.ddandroid.community.model.AllUser;

public interface AllUserDao {


    public void insertAllUser(AllUser... allUsers);

    public AllUser getUserList(String userId);


}
