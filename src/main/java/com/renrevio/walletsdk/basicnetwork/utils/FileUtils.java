package com.renrevio.walletsdk.basicnetwork.utils;

import java.io.File;
import java.util.List;

public class FileUtils {

    /**
     * Deletes each file named in paths; missing files are skipped.
     */
    public static void deleteFiles(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path != null) {
                File file = new File(path);
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
