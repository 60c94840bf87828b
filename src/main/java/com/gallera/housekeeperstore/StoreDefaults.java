/*
 * Holds one shared integer constant, zero, for use as a default value.
 */
package com.gallera.housekeeperstore;

public class StoreDefaults {
    public static final int DEFAULT_VALUE = 0;
}
