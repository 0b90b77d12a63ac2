/*
 * Unchecked exception that only carries a message, passed up to RuntimeException.
 */
package com.valrotec.android.tl.common.exception;

public class AccessibilityLog extends RuntimeException{
    public AccessibilityLog(String message) {
        super(message);
    }
}
