/*
 * Checked exception for the BILog package, exposing each of Exception's constructors, including
 * the protected one that controls suppression and stack-trace capture.
 */
package com.zaldevex.ziroombi.bilog;

public class BILogException extends Exception {
    public BILogException() {
    }

    public BILogException(String message) {
        super(message);
    }

    public BILogException(String message, Throwable cause) {
        super(message, cause);
    }

    public BILogException(Throwable cause) {
        super(cause);
    }

    protected BILogException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
