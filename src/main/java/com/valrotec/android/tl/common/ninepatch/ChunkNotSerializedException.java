/*
 * Unchecked exception for the ninepatch package. It offers the four standard RuntimeException
 * constructors for an optional message and cause.
 */
package com.valrotec.android.tl.common.ninepatch;

public class ChunkNotSerializedException extends RuntimeException {

    public ChunkNotSerializedException() {
        super();
    }

    public ChunkNotSerializedException(String message) {
        super(message);
    }

    public ChunkNotSerializedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChunkNotSerializedException(Throwable cause) {
        super(cause);
    }
}
