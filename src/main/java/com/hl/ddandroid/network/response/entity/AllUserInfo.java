package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

/**
 * User entry of the all-user list; travels inside the Serializable AllUserInfoDataResp.
 */
public class AllUserInfo implements Serializable {
}
