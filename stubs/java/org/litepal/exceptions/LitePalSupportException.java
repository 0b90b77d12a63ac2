// Stand-in for LitePal (org.litepal), a small replacement over android.database.sqlite: written from this project's calls only, not the vendor's code.
package org.litepal.exceptions;

/** Thrown when a store operation fails. */
public class LitePalSupportException extends RuntimeException {
    public LitePalSupportException(String message) { super(message); }

    public LitePalSupportException(String message, Throwable cause) { super(message, cause); }
}
