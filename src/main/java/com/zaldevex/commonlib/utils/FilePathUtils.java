package com.zaldevex.commonlib.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps files it saves for the user.
 */
public class FilePathUtils {

    /** The root of the shared external storage. */
    public static File getRootPath() {
        return Environment.getExternalStorageDirectory();
    }
}
