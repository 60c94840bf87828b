// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.SdkCleaner): clears what a detection left behind; nothing is left here.
package com.megvii.meglive_sdk.utils;

public final class SdkCleaner {
    public static void clear() {
    }
}
