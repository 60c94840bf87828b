package com.zaldevex.commonlib.utils;

import android.os.Environment;

import java.io.File;

/**
 * The device's storage root, which the player's cache folder and document paths are built on.
 */
public class ChangeFormatDateClosure {

    /** The primary shared (external) storage directory, e.g. /storage/emulated/0. */
    public static File getRootPath() {
        return Environment.getExternalStorageDirectory();
    }
}
