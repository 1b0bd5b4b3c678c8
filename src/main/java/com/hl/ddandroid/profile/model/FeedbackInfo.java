package com.hl.ddandroid.profile.model;

/**
 * Result of a feedback submission; nothing in it is read.
 */
public class FeedbackInfo {
}
