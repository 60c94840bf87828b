package com.zaldevex.commonlib.ziroomui.widget.lottie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把下载流写到文件.
 */
final class FileUtils {

    interface WriteCallback {
        /** Checked before each chunk; true stops the write. */
        boolean isCancel();

        /** After each chunk: the bytes written so far and the size of this chunk. */
        void onWrite(long totalLength, int totalBytes);
    }

    private FileUtils() {
    }

    /**
     * Writes in to path (creating its folder) and closes both streams. Returns false, and deletes
     * the partial file, when the write is cancelled or fails.
     */
    static boolean writeFile(String path, InputStream in, WriteCallback callback) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        boolean success = false;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long written = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (callback != null && callback.isCancel()) {
                    return false;
                }
                out.write(buffer, 0, count);
                written += count;
                if (callback != null) {
                    callback.onWrite(written, count);
                }
            }
            out.flush();
            success = true;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // the read side is done either way
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the write side is done either way
                }
            }
            if (!success) {
                file.delete();
            }
        }
    }
}
