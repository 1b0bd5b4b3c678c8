package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

/**
 * Server-side profile of an IM user; travels inside the Serializable EmUser lists.
 */
public class ServerUserInfo implements Serializable {
}
