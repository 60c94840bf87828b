package com.zaldevex.arch.lvb.debug;

/**
 * Tencent Cloud application ids of the live features. The rent-live SDKAppID of the console is not
 * in the tree; with 0 the IM SDK refuses to initialise, so logging in to IM reports an error
 * instead of reaching a wrong application.
 */
public class GenerateTestUserSig {
    /** SDKAppID of the rent-live (TRTC / IM) application. */
    public static int SDKAPPID_RENT = 0;

    private GenerateTestUserSig() {
    }
}
