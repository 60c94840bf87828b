/*
 * Checked exception for crypto failures, built with a message, a cause, or neither.
 */
package com.zaldevex.pushlib.crypto;

/**
 * Represents an exception involving crypto.
 *
 */
public class CryptoException extends Exception {

    public CryptoException() {
        super();
    }

    public CryptoException(String s) {
        super(s);
    }

    public CryptoException(Throwable t) {
        super(t);
    }
}
