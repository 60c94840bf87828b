/*
 * Builds a multipart form POST from a list of local file paths and sends it asynchronously through
 * one shared OkHttp client. Each path that names an existing regular file is read fully into
 * memory and added as a part named "file" with type image/jpeg. Paths that don't exist or are
 * directories are skipped without notice. The caller learns the outcome only through
 * UploadListener: a read failure is reported before any request is made, and otherwise OkHttp's
 * callback is passed on unchanged.
 */
package com.zaldevex.sdk.ziroomlive.face.a;

import com.zaldevex.commonlib.utils.LogUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AuthenFileUploader {
    /**
     * Built once in the static block with 15-second connect, write and read timeouts, so every
     * upload shares one client and its connection pool.
     */
    private static OkHttpClient httpClient = null;

    static {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public interface UploadListener {
        void onFailure(IOException e);
        /**
         * OkHttp calls this on its own dispatcher thread, and this class never closes the
         * Response, so the listener must consume or close its body.
         */
        void onResponse(Response response);
    }

    public static void uploadAuthenFiles(String url, List<String> files, final UploadListener listener) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The list must not be null; each entry is checked on its own, so one missing path drops
        // only that file.
        for (String file: files) {
            File imageFile = new File(file);
            if (imageFile.exists() && !imageFile.isDirectory()) {
                byte[] buff = readFileBytes(imageFile);
                if (buff == null) {
                    // One unreadable file aborts the whole upload, and this failure reaches the
                    // listener on the caller's thread rather than an OkHttp thread.
                    listener.onFailure(new IOException("Cannot read file " + file));
                    return;
                }
                // Every part uses the same form name "file", so the server receives a repeated
                // field; the type is always image/jpeg, whatever the file contains.
                multipartBuilder.addFormDataPart("file", imageFile.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), buff));
            }
        }

        // If every path was skipped, OkHttp's builder throws IllegalStateException here because
        // the body has no parts, and the listener never hears of it.
        MultipartBody body = multipartBuilder.build();
        final Request request = new Request.Builder().url(url).post(body).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                listener.onResponse(response);
            }
        });
    }

    /**
     * The buffer is sized from file.length() when the method is called; open or read errors print
     * a stack trace and return null, which the caller turns into an IOException.
     */
    private static byte[] readFileBytes(File file) {
        byte[] buff = new byte[Long.valueOf(file.length()).intValue()];
        try (FileInputStream in = new FileInputStream(file)) {
            in.read(buff);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        LogUtils2.i("upload", "file size is " + buff.length);
        return buff;
    }
}
