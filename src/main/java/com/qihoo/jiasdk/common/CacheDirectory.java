/*
 * Locates and creates the SDK's cache and log folders. ensureDirs uses external storage when it is
 * mounted and the app's internal files folder otherwise, creates that folder and a "log"
 * subfolder, and stores both in fields. getCacheDir and getLogDir rerun ensureDirs whenever their
 * folder is null or has been deleted, so a missing folder is recreated before it is returned. The
 * folder choice reads AppContextHolder.context, which must be set before the first call.
 */
package com.qihoo.jiasdk.common;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 提供相关文件目录
 */
public final class CacheDirectory {

    private static CacheDirectory instance;

    private static File externalCacheDir;

    private static File filesDir;

    private File logDir;

    private CacheDirectory() {

    }

    /**
     * Created on first call. getCacheDir() and getLogDir() go through this instance; getCacheDir()
     * creates it when needed.
     */
    public static CacheDirectory getInstance() {
        if (instance == null) {
            instance = new CacheDirectory();
        }
        return instance;
    }

    public static File getCacheDir() {
        if (externalCacheDir == null || !externalCacheDir.exists()) {
            getInstance().ensureDirs();
        }
        return externalCacheDir;
    }

    /**
     * Returns free space in whole megabytes, on external storage if it is mounted and on the data
     * partition otherwise. For example, 262144 free blocks of 4096 bytes give 1073741824 bytes,
     * which is 1024 MB, and any remainder is dropped.
     */
    public static long getAvailableSpaceMb() {
        final String dir =
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment
                        .getExternalStorageDirectory().getPath() : Environment
                        .getDataDirectory().getPath();
        final StatFs stat = new StatFs(dir);
        final long totalBlocks = stat.getAvailableBlocks();
        final long blockSize = stat.getBlockSize();
        final long spaceInBytes = blockSize * totalBlocks;
        return spaceInBytes / (1024 * 1024);
    }

    private void ensureDirs() {
        getAvailableSpaceMb();
        filesDir = AppContextHolder.context.getFilesDir();
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            // When the platform returns no app cache folder, a fixed folder under the external
            // storage root is used instead.
            externalCacheDir = AppContextHolder.context.getExternalCacheDir();
            if (externalCacheDir == null) {
                externalCacheDir =
                        new File(Environment.getExternalStorageDirectory(),
                                "com.qihoo.jia/cache");
            }
        } else {
            externalCacheDir = filesDir;
        }
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs();
        }
        logDir = new File(externalCacheDir, "log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
    }

    public final void scanMediaFile(final String path) {
        MediaScannerConnection.scanFile(
                AppContextHolder.context,
                new String[] {
                    path
                },
                null,
                new MediaScanListener(this));
    }

    public final File getLogDir() {
        if (logDir == null || !logDir.exists()) {
            instance.ensureDirs();
        }
        return logDir;
    }

}
