package com.hl.ddandroid.network.event;

/**
 * 更新HomeFragment
 */
public class UpdateHomeFragmentEvent {
}
