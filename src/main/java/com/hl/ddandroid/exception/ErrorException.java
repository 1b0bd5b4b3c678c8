/*
 * Checked exception type that adds nothing beyond what Exception provides.
 */
package com.hl.ddandroid.exception;

public class ErrorException extends Exception {
}
