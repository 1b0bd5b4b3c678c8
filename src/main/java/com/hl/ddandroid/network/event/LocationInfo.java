/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.hl.ddandroid.network.event;

public class LocationInfo {
}
