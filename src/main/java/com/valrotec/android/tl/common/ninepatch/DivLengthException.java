/*
 * Unchecked exception for the ninepatch package. It only forwards an optional message and cause to
 * RuntimeException, so callers need not declare it.
 */
package com.valrotec.android.tl.common.ninepatch;

public class DivLengthException extends RuntimeException {

    public DivLengthException() {
        super();
    }

    public DivLengthException(String message) {
        super(message);
    }

    public DivLengthException(String message, Throwable cause) {
        super(message, cause);
    }

    public DivLengthException(Throwable cause) {
        super(cause);
    }
}
