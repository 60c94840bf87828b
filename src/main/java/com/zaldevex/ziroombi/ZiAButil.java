/*
 * Holds a mutable global A/B test switch, off by default.
 */
package com.zaldevex.ziroombi;

public class ZiAButil {
    public static boolean OPEN_AB_TEST = false;

    private ZiAButil() {
        throw new UnsupportedOperationException("Not Doing");
    }

}
