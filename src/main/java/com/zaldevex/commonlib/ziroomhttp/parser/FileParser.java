/*
 * Writes the response body to a fixed target file and returns that File as the parse result, or
 * null when the target can't be used.
 */
package com.zaldevex.commonlib.ziroomhttp.parser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * 文件解析
 */
public class FileParser extends ResponseParser {
    @Override
    protected Object parse(Response response) throws Exception {
        return saveToFile(response);
    }

    protected File file;

    public FileParser(File file) {
        this.file = file;
    }

    protected File saveToFile(Response response) throws Exception {
        // A null target or a directory yields null without reading the body.
        if (file == null || file.isDirectory()) {
            return null;
        }
        int len = 0;
        byte[] buff = new byte[1024 * 2];
        InputStream is = null;
        FileOutputStream fileOutputStream = null;

        try {
            is = response.body().byteStream();
            // Creates the file when it is absent. An existing file is truncated by
            // FileOutputStream and overwritten.
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
            fileOutputStream = new FileOutputStream(file);
            // Copies in 2 KB chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buff)) != -1) {
                fileOutputStream.write(buff, 0, len);
            }
            fileOutputStream.flush();
            return file;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
