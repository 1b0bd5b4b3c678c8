/*
 * Empty event type; posting an instance carries no data, only the signal.
 */
package com.hl.ddandroid.network.event;

public class ChangeUserDetailEvent {
}
