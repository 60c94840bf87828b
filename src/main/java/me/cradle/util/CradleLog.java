/*
 * Writes info and error messages to the Android log under one shared tag.
 */
package me.cradle.util;

import android.util.Log;

public class CradleLog {
    public final static void logI(String s){
        Log.i("Cradle",s);
    }
    public final static void logE(String s){
        Log.e("Cradle",s);
    }
}
