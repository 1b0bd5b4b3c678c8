package com.hl.ddandroid.community.model;

/**
 * Locally cached user record stored through AllUserDao.
 */
public class AllUser {
}
