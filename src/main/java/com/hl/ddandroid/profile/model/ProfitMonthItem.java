package com.hl.ddandroid.profile.model;

/**
 * Per-month profit entry of ProfitInfo; nothing in it is read.
 */
public class ProfitMonthItem {
}
