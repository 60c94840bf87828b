package com.gallera.im.util;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the chat saves the pictures it makes (shared cards, QR codes) and how it names them.
 */
public class PhotoFileUtils {

    /**
     * The "photo" folder in the app's cache (the external cache when there is one). The caller
     * creates it. No file of the tree gives the folder's name.
     */
    public static File getCachePhotoDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, "photo");
    }

    /**
     * The prefix followed by the current time to the millisecond, e.g. "zo_pay_plan20240101_120000123".
     */
    public static String getDateName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        return (prefix == null ? "" : prefix) + time;
    }
}
