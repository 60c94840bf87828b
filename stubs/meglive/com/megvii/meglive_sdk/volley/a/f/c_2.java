// Stand-in for the MegLive SDK under the shrinker's name com.megvii.meglive_sdk.volley.a.f.c_2 (a string helper): whether a string is null or empty.
package com.megvii.meglive_sdk.volley.a.f;

public final class c_2 {
    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
