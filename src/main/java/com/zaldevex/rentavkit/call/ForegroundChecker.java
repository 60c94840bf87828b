package com.zaldevex.rentavkit.call;

/**
 *  @Package com.zaldevex.rentavkit.call
 *  @FileName ForegroundChecker.java
 */
public interface ForegroundChecker {
    /**
     * Answers whether the app is currently in the foreground.
     */
    boolean isForeground();
}
