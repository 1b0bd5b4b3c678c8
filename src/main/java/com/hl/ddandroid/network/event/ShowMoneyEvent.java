/*
 * Empty event type whose only meaning is that it was posted.
 */
package com.hl.ddandroid.network.event;

public class ShowMoneyEvent {
}
