/*
 * Uploads images to a storage service over OkHttp in two ways: multipart form uploads of files or
 * bitmaps, and JSON uploads of one private image as Base64. A third request refreshes an image URL
 * with a new expiry. Each public method moves its work onto the IO pool from ThreadPoolUtils,
 * where files are read or compressed and the request is built, then hands the request to OkHttp's
 * enqueue, so results arrive on an OkHttp callback thread. The newUploadFile overloads only fill
 * in defaults and funnel into one worker for paths and one for bitmaps, both ending in
 * submitMultipartBody. The static final methods that end with a JoinPoint forward to the matching
 * public or private method and never read the join point.
 */
package com.zaldevex.datacenter.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.datacenter.FileCompressor;
import com.zaldevex.datacenter.remote.req.PrivacyImageUploadReq;
import com.zaldevex.datacenter.remote.req.RefreshImageUrlReq;
import com.zaldevex.datacenter.remote.responsebody.PrivacyImageUploadResp;
import com.zaldevex.datacenter.remote.responsebody.RefreshImageUrlResp;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;

/**
 * 新版本图片上传
 */
public class NewUploadModule {

    /**
     * Error codes handed to PrivacyImageUploadCallback and RefreshImageUrlCallback.
     * networkErrorCode covers both OkHttp call failures and IOExceptions thrown while reading a
     * caller's input stream. These are plain mutable statics read when a failure is reported, so
     * reassigning one changes what every later failure carries.
     */
    public static String networkErrorCode = "-2";
    /**
     * Reported when OkHttp returns a response whose body() is null; this check runs before the
     * HTTP status is examined.
     */
    public static String emptyResponseCode = "-3";
    /**
     * Reported for local checks that fail before any request is sent: a null stream, an empty or
     * dotless file name, a missing file or directory, empty bytes, an empty image URL or a
     * non-positive expiry.
     */
    public static String invalidParamCode = "-4";

    /**
     * Compared with response_code from the parsed JSON. Only an exact match counts as success, so
     * a 2xx HTTP reply carrying any other code still reaches onFailure with the server's code and
     * error_info.
     */
    public static String successCode = "0";

    /**
     * Path-list overload with an explicit url and size. Compression is forced on, and the upload
     * is sent as not PNG with no custom compressor.
     */
    public static void newUploadFile(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                     List<String> paths, OkhttpUploadModel.UploadCallback listener, int compressSize) {
        // A null url (OkhttpUploadModel.uploadListCount) keeps the default address.
        newUploadFile(client, url != null ? url : "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, compressSize);
    }

    /**
     * Wraps one path in a list and uses the default size 4096 with isPng false. When imageCompress
     * is non-null it takes precedence over the compression flag in the worker.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     String path, OkhttpUploadModel.UploadCallback listener, FileCompressor imageCompress) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, 4096, false, imageCompress);
    }

    /**
     * List form of the custom-compressor overload, with the same defaults: size 4096, isPng false.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     List<String> paths, OkhttpUploadModel.UploadCallback listener, FileCompressor imageCompress) {
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, 4096, false, imageCompress);
    }

    /**
     * With the default size 4096, both branches of the worker end in the same
     * PictureUtil.compressBitmap call, so isNeedCompress makes no difference to the bytes here. It
     * only matters in overloads that also take a size.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     String path, OkhttpUploadModel.UploadCallback listener, boolean isNeedCompress) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, isNeedCompress, 4096);
    }

    /**
     * One path with a caller-chosen size. Compression stays on, so that size is what reaches
     * PictureUtil.compressBitmap.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     String path, OkhttpUploadModel.UploadCallback listener, int compressSize) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, compressSize);
    }

    /**
     * One path with every default: the default address, compression on, size 4096.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     String path, OkhttpUploadModel.UploadCallback listener) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, 4096);
    }

    /**
     * Path list with every default: the default address, compression on, size 4096.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     List<String> paths, OkhttpUploadModel.UploadCallback listener) {
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, paths, listener, true, 4096);
    }

    /**
     * Adds isPng false and no custom compressor, then reaches the full path worker.
     */
    public static void newUploadFile(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                     List<String> paths, OkhttpUploadModel.UploadCallback listener, boolean isNeedCompress, int compressSize) {
        newUploadFile(client, url, token, level, paths, listener, isNeedCompress, compressSize, false, null);
    }

    /**
     * Path worker. On an IO pool thread it turns each usable path into a "files" part of a single
     * multipart form, then calls submitMultipartBody to add type and token and enqueue the POST.
     * The caller's list is iterated on that pool thread, so changing it after this call returns
     * can break the iteration.
     */
    public static void newUploadFile(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                     List<String> paths, OkhttpUploadModel.UploadCallback listener,
                                     boolean isNeedCompress, int compressSize, boolean isPng, FileCompressor imageCompress) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // FORM sets the body's content type to multipart/form-data.
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);

                for (String path : paths) {

                    // Null entries are skipped without any callback, so one bad entry does not
                    // abort the whole batch.
                    if (path == null) {
                        continue;
                    }

                    File file = new File(path);

                    // Missing files and directories are also skipped silently. A list in which
                    // nothing survives still sends a request that holds only the type and token
                    // fields.
                    if (!file.exists() || file.isDirectory()) {
                        continue;
                    }

                    // A supplied FileCompressor wins over both flags. Without one,
                    // PictureUtil.compressBitmap gets compressSize when isNeedCompress is true, or
                    // 4096.0f when it is false. Example: size 1024, flag true, no compressor gives
                    // compressBitmap(file, 1024, isPng).
                    byte[] bytes = null;
                    if (imageCompress != null) {
                        bytes = imageCompress.compress(file, compressSize);
                    } else if (isNeedCompress) {
                        bytes = PictureUtil.compressBitmap(file,
                                compressSize, isPng);
                    } else {
                        bytes = PictureUtil.compressBitmap(file, 4096.0f, isPng);
                    }

                    // A null result from either compressor falls back to the raw file contents
                    // from getBytes, so the part is still sent, just uncompressed.
                    if (bytes == null) {
                        bytes = getBytes(file);
                    }

                    // Every part is declared image/png, whatever isPng says or the file's real
                    // format is.
                    String imageType = "image/png";
                    RequestBody requestBody = RequestBody.create(MediaType.parse(imageType), bytes);

                    // All parts share the field name "files". The name sent is built from the
                    // file's base name only, so the directories in the path never reach the
                    // server.
                    builder.addFormDataPart("files", createFileName(file.getName()), requestBody);
                }

                // Runs even when the loop added no parts.
                submitMultipartBody(client, url, token, level, listener, builder);
            }
        });
    }


    /** 文件名主体做 Base64 编码，保留扩展名 */
    private static String createFileName(String path) {
        // A null or empty name yields an empty string, which is then used as the part's file name.
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        String name = "";
        String extension = "";

        // The split is at the last dot. "a.b.c" keeps ".c" as the extension and encodes "a.b". A
        // name with no dot is encoded whole and gets no extension. ".env" leaves an empty body and
        // keeps ".env" as the extension.
        if (path.contains(".")) {
            extension = path.substring(path.lastIndexOf("."), path.length());
            name = path.substring(0, path.lastIndexOf("."));
        } else {
            name = path;
        }

        // getBytes() uses the platform default charset, which is UTF-8 on Android. The extension
        // is appended after encoding, so the server still sees it in plain text.
        name = Base64.encodeToString(name.getBytes(), Base64.DEFAULT);
        name += extension;

        return name;
    }


    /**
     * Wraps a single bitmap in a list and sends it to the default address.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     Bitmap bitmap, OkhttpUploadModel.UploadCallback listener) {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(bitmap);
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, bitmaps, listener);
    }

    /**
     * Sends a bitmap list to the default address, with isPng left false by the next overload.
     */
    public static void newUploadFile(OkHttpClient client, String token, OkhttpUploadModel.UploadType level,
                                     ArrayList<Bitmap> bitmaps, OkhttpUploadModel.UploadCallback listener) {
        newUploadFile(client, "https://storageapp.example/app/api/simpleUpload", token, level, bitmaps, listener);
    }

    /**
     * Fixes isPng to false before reaching the bitmap worker.
     */
    public static void newUploadFile(OkHttpClient client, String url, String token,
                                     OkhttpUploadModel.UploadType level,
                                     List<Bitmap> bitmaps,
                                     OkhttpUploadModel.UploadCallback listener) {
        newUploadFile(client, url, token, level, bitmaps, false, listener);
    }

    /**
     * Bitmap worker. It mirrors the path worker for in-memory images: each non-null bitmap is
     * encoded on an IO pool thread and added as a "files" part, and then the form is submitted.
     */
    public static void newUploadFile(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                     List<Bitmap> bitmaps, boolean isPng, OkhttpUploadModel.UploadCallback listener) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);

                for (Bitmap bitmap : bitmaps) {

                    // Null bitmaps are skipped without any callback, just like null paths in the
                    // path worker.
                    if (bitmap == null) {
                        continue;
                    }

                    // The size argument is always 4096.0f here; only isPng comes from the caller.
                    byte[] bytes = PictureUtil.compressBitmap(bitmap, 4096.0f, isPng);

                    String imageType = "image/png";
                    RequestBody requestBody = RequestBody.create(MediaType.parse(imageType), bytes);

                    // The part name is the bitmap's hashCode plus ".png", for example 12345.png,
                    // even when isPng is false. Bitmaps with equal hash codes get the same part
                    // name.
                    builder.addFormDataPart("files", bitmap.hashCode() + ".png", requestBody);
                }

                submitMultipartBody(client, url, token, level, listener, builder);
            }
        });
    }


    /**
     * Appends the fields every multipart upload carries and enqueues the POST on the client passed
     * in. It runs on the IO pool thread and returns before the network call finishes.
     */
    private static void submitMultipartBody(final OkHttpClient client, String url, String token,
                                            OkhttpUploadModel.UploadType level,
                                            final OkhttpUploadModel.UploadCallback callback,
                                            MultipartBody.Builder builder) {

        // The chosen UploadType becomes the "type" field: TYPE_PUBLIC sends "pu" and TYPE_PRIVATE
        // sends "pr".
        switch (level) {
            case TYPE_PUBLIC:
                builder.addFormDataPart("type", "pu");
                break;
            case TYPE_PRIVATE:
                builder.addFormDataPart("type", "pr");
                break;
            // Any other UploadType value falls back to "pu", the same as a public upload.
            default:
                builder.addFormDataPart("type", "pu");
                break;
        }
        // These fields are appended after the file parts, so the form order is all files, then
        // type, then token.
        builder.addFormDataPart("token", token);

        RequestBody body = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // Both callbacks run on an OkHttp thread. With a null callback, the outcome of the call is
        // simply dropped.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback == null) {
                    return;
                }

                // A 2xx body is parsed with fastjson into UploadPictureResponse and passed on as
                // is. No server result code is checked here, unlike the private-image paths.
                if (response.isSuccessful()) {
                    UploadPictureResponse uploadResponse = JSON.parseObject(response.body().string(), UploadPictureResponse.class);
                    callback.onResponse(uploadResponse);
                } else {
                    // For a non-2xx reply the response is closed and its status message is wrapped
                    // in an IOException. Callers therefore get the same onFailure(IOException) for
                    // HTTP errors as for network errors.
                    response.close();
                    callback.onFailure(new IOException(response.message()));
                }
            }
        });

    }


    /**
     * Reads the whole file into an array sized from file.length() with a single read call. I/O
     * exceptions are printed rather than thrown, so the caller always receives an array; any bytes
     * not filled stay zero.
     */
    private static byte[] getBytes(File file) {
        byte[] buffer = new byte[Long.valueOf(file.length()).intValue()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(buffer);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logs the array length under the tag "dev". That length is the allocated size, not a
        // count of bytes actually read.
        LogUtils2.i("dev", "file size is " + buffer.length);
        return buffer;
    }

    /**
     * 上传隐私图片回调接口
     */
    public interface PrivacyImageUploadCallback {
        /**
         * Called at most once per upload, from an OkHttp thread. It fires only for a 2xx reply
         * whose response_code equals successCode.
         */
        void onResponse(PrivacyImageUploadResp resp);

        /**
         * errorCode is one of the static codes, an HTTP status as text, or the server's own
         * response_code. Validation failures call it from the IO pool thread; network and server
         * failures call it from an OkHttp thread.
         */
        void onFailure(String errorCode, String errorMsg);
    }


    /**
     * Reading the stream and building the request both happen on the IO pool. The stream is read
     * to its end but not closed here, so the caller still owns it.
     */
    public static void uploadPrivacyImage(final InputStream inputStream,
                                          final String fileName,
                                          final PrivacyImageUploadCallback callback) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                uploadPrivacyImageStreamInternal(callback, inputStream, fileName);
            }
        });
    }

    private static void uploadPrivacyImageStreamInternal(PrivacyImageUploadCallback callback, InputStream inputStream, String fileName) {
        // With no callback there is nobody to report to, so nothing is read or uploaded.
        if (callback == null) {
            return;
        }
        if (inputStream == null) {
            callback.onFailure(invalidParamCode, "inputStream is null");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            callback.onFailure(invalidParamCode, "invalid file name[" + fileName + "]");
            return;
        }
        // The stream is read in 1024-byte chunks. A 3000-byte stream takes reads of 1024, 1024 and
        // 952 bytes, and then a read returning -1 ends the loop.
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(networkErrorCode, e.getMessage());
            return;
        }
        // The whole stream is held in memory, and Base64 encoding later adds about a third more.
        // For example, 3000 bytes become 4000 characters before any line breaks.
        uploadPrivacyImageBytesInternal(outputStream.toByteArray(), fileName, callback);
    }


    /**
     * Defaults: compression on, size 4096, no custom compressor.
     */
    public static void uploadPrivacyImage(File file, PrivacyImageUploadCallback callback) {
        uploadPrivacyImage(file, true, 4096, null, callback);
    }

    /**
     * The compression choice and the upload both run on the IO pool thread.
     */
    public static void uploadPrivacyImage(File file, boolean needCompress, int compressSize,
                                          FileCompressor imageCompress, PrivacyImageUploadCallback callback) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                uploadPrivacyImageFileInternal(callback, file, needCompress, compressSize, imageCompress);
            }
        });
    }

    /**
     * Checks the file, compresses it, then sends the file's own name, extension included.
     */
    private static void uploadPrivacyImageFileInternal(PrivacyImageUploadCallback callback, File file, boolean needCompress, int compressSize, FileCompressor imageCompress) {
        if (callback == null) {
            return;
        }
        if (file != null && file.exists() && !file.isDirectory()) {
            String name = file.getName();
            // isPng is decided by a case-sensitive check on the name's ending, so "a.png" counts
            // as PNG and "a.PNG" does not. The name must still contain a dot to pass
            // doUploadPrivacyImageBody.
            uploadPrivacyImageBytesInternal(compressIfNeeded(file, needCompress, compressSize, name.endsWith("png"), imageCompress), name, callback);
            return;
        }
        // A null file is reported with a message ending in "[null]".
        callback.onFailure(invalidParamCode, "file not exists or is a directory[" + file + "]");
    }

    /**
     * Only the file name is checked here. Null or empty bytes are rejected next, in
     * uploadPrivacyImageBytesInternal.
     */
    public static void uploadPrivacyImage(final byte[] bytes, final String fileName,
                                          final PrivacyImageUploadCallback callback) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                // An empty file name is reported with invalidParamCode, like the stream and file
                // variants.
                if (TextUtils.isEmpty(fileName)) {
                    callback.onFailure(invalidParamCode, "invalid file name[" + fileName + "]");
                    return;
                }
                uploadPrivacyImageBytesInternal(bytes, fileName, callback);
            }
        });
    }

    /**
     * Makes the same compression choice as the path worker. It returns null only when the file is
     * missing or is a directory, a case the file upload path has already ruled out.
     */
    private static byte[] compressIfNeeded(File file, boolean needCompress, int compressSize,
                                           boolean isPng, FileCompressor imageCompress) {
        if (file.exists() && !file.isDirectory()) {
            byte[] bytes;
            if (imageCompress != null) {
                bytes = imageCompress.compress(file, compressSize);
            } else if (needCompress) {
                bytes = PictureUtil.compressBitmap(file, compressSize, isPng);
            } else {
                bytes = PictureUtil.compressBitmap(file, 4096.0f, isPng);
            }
            // A null result from compression falls back to the raw file bytes.
            return bytes == null ? getBytes(file) : bytes;
        }
        return null;
    }

    /**
     * Null or zero-length arrays are rejected. Anything else is encoded whole with Base64.DEFAULT
     * and passed on.
     */
    private static void uploadPrivacyImageBytesInternal(byte[] bytes, String fileName,
                                                        PrivacyImageUploadCallback callback) {
        if (callback == null) {
            return;
        }
        if (bytes != null && bytes.length != 0) {
            doUploadPrivacyImageBody(Base64.encodeToString(bytes, Base64.DEFAULT), fileName, callback);
            return;
        }
        callback.onFailure(invalidParamCode, "invalid bytes data");
    }

    /**
     * Final checks and the actual JSON POST. It runs on whichever thread calls it, and only the
     * network call itself is asynchronous.
     */
    private static void doUploadPrivacyImageBody(String base64, String fileName, PrivacyImageUploadCallback callback) {
        if (callback == null) {
            return;
        }
        // Base64 of one or more bytes is never empty, so on the normal paths this check only
        // matters for direct calls such as doUploadPrivacyImageAdvice.
        if (TextUtils.isEmpty(base64)) {
            callback.onFailure(invalidParamCode, "invalid base64 data");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            callback.onFailure(invalidParamCode, "invalid file name[" + fileName + "]");
            return;
        }
        // The name needs at least two parts when split on dots. "img" gives 1 part and fails,
        // "img." also fails because trailing empty parts are dropped, "img.png" gives 2 and
        // passes, and ".png" gives 2 and passes.
        if (fileName.split("\\.").length < 2) {
            callback.onFailure(invalidParamCode, "invalid file name after split[" + fileName + "]");
            return;
        }
        PrivacyImageUploadReq req = new PrivacyImageUploadReq();
        req.base64 = base64;
        // Example: a clock of 1,000,000,000,000 ms gives 1,000,000,000 s, plus 3600, so
        // active_time is "1000003600".
        long currentTimeMillis = System.currentTimeMillis();
        // 有效期为一小时，单位秒
        req.active_time = String.valueOf(currentTimeMillis / 1000L + 3600L);
        String.valueOf(currentTimeMillis).length();
        req.filename = fileName;
        // Every private upload sends this same fixed type.
        req.type = "ii";
        String json = JSON.toJSONString(req);
        // The request is JSON serialized by fastjson and sent with a UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The endpoint comes from HostConfig.storageHost. The call goes through the shared
        // OkhttpUploadModel.uploadClient, not a client chosen by the caller.
        Request request = new Request.Builder()
                .url(HostConfig.storageHost + "/api/file/upload")
                .post(body)
                .build();
        OkhttpUploadModel.uploadClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(networkErrorCode, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is reported before the status is looked at, so even a non-2xx
                // reply without a body is reported as emptyResponseCode.
                if (response.body() == null) {
                    callback.onFailure(emptyResponseCode, "response.body() is null");
                    return;
                }
                if (response.isSuccessful()) {
                    PrivacyImageUploadResp resp = JSON.parseObject(response.body().string(), PrivacyImageUploadResp.class);
                    // A 2xx reply can still fail when response_code differs; for example "5"
                    // yields onFailure("5", error_info).
                    if (successCode.equals(resp.response_code)) {
                        callback.onResponse(resp);
                    } else {
                        callback.onFailure(resp.response_code, resp.error_info);
                    }
                } else {
                    // For a non-2xx reply the status becomes the error code as text, for example
                    // 404 gives "404".
                    response.close();
                    callback.onFailure(String.valueOf(response.code()), "code < 200 || code >= 300");
                }
            }
        });
    }

    /**
     * 刷新图片地址回调接口
     */
    public interface RefreshImageUrlCallback {
        /**
         * Called from an OkHttp thread only for a 2xx reply whose response_code equals
         * successCode.
         */
        void onResponse(RefreshImageUrlResp resp);

        /**
         * Uses the same code sources as PrivacyImageUploadCallback: static codes, an HTTP status
         * as text, or the server's response_code.
         */
        void onFailure(String errorCode, String errorMsg);
    }

    /**
     * The default expiry is 300 seconds.
     */
    public static void refreshImageUrl(final String imgUrl, final RefreshImageUrlCallback callback) {
        refreshImageUrl(imgUrl, 300L, callback);
    }

    /**
     * Validation and request building run on the IO pool; the response arrives on an OkHttp
     * thread.
     */
    public static void refreshImageUrl(final String imgUrl, final long expiredSecs,
                                       final RefreshImageUrlCallback callback) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                doRefreshImageUrlExpired(imgUrl, expiredSecs, callback);
            }
        });
    }

    /**
     * Runs synchronously on whichever thread calls it. A null callback stops it before any request
     * is built.
     */
    private static void doRefreshImageUrlExpired(String imgUrl, long expiredSecs,
                                                 RefreshImageUrlCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            callback.onFailure(invalidParamCode, "invalid image url[" + imgUrl + "]");
            return;
        }
        // Zero and negative values are both rejected, so 0 or -1 fail here while 1 is accepted.
        if (expiredSecs <= 0L) {
            callback.onFailure(invalidParamCode, "invalid expired secs[" + expiredSecs + "]");
            return;
        }
        // The JSON carries the URL and the expiry in seconds, exactly as passed in.
        RefreshImageUrlReq req = new RefreshImageUrlReq();
        req.url = imgUrl;
        req.expiredSecs = expiredSecs;
        String json = JSON.toJSONString(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Request request = new Request.Builder()
                .url(HostConfig.storageHost + "/api/ceph/refreshUrl")
                .post(body)
                .build();
        // Uses the same shared client as the private-image upload. Replies are judged by the same
        // body, HTTP status and response_code rules.
        OkhttpUploadModel.uploadClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(networkErrorCode, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is reported as emptyResponseCode with a shorter message than the
                // upload path uses.
                if (response.body() == null) {
                    callback.onFailure(emptyResponseCode, "response is null");
                    return;
                }
                if (response.isSuccessful()) {
                    RefreshImageUrlResp resp = JSON.parseObject(response.body().string(), RefreshImageUrlResp.class);
                    // A 2xx reply with any response_code other than successCode goes to onFailure
                    // with the server's code and error_info.
                    if (successCode.equals(resp.response_code)) {
                        callback.onResponse(resp);
                    } else {
                        callback.onFailure(resp.response_code, resp.error_info);
                    }
                } else {
                    // For a non-2xx reply the response is closed and its status code is reported
                    // as text.
                    response.close();
                    callback.onFailure(String.valueOf(response.code()), "code < 200 || code >= 300");
                }
            }
        });
    }

    // Bodies of the traced calls: the advice closures of this package (OkHttp*Call, File*Call,
    // Bytes*Call, String*Call, ...) run these with the captured arguments and join point.

    static final byte[] compressIfNeededBody(File file, boolean needCompress, int compressSize, boolean isPng,
                                             FileCompressor imageCompress, JoinPoint joinPoint) {
        // isPng is passed in directly rather than taken from the file name.
        return compressIfNeeded(file, needCompress, compressSize, isPng, imageCompress);
    }

    /**
     * Same result as createFileNameWrapper; both return createFileName(path) unchanged.
     */
    static final String createFileNameAdvice(String path, JoinPoint joinPoint) {
        return createFileName(path);
    }

    static final String createFileNameWrapper(String path, JoinPoint joinPoint) {
        return createFileName(path);
    }

    /**
     * Same result as getBytesWrapper; both delegate to getBytes(file).
     */
    static final byte[] getBytesAdvice(File file, JoinPoint joinPoint) {
        return getBytes(file);
    }

    static final byte[] getBytesWrapper(File file, JoinPoint joinPoint) {
        return getBytes(file);
    }

    /**
     * Runs synchronously on the caller's thread, but still goes through every name and Base64
     * check.
     */
    static final void doUploadPrivacyImageAdvice(String base64, String fileName, PrivacyImageUploadCallback callback,
                                                 JoinPoint joinPoint) {
        doUploadPrivacyImageBody(base64, fileName, callback);
    }

    static final void newUploadFileBitmapAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, Bitmap bitmap,
                                                OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // Goes through the public single-bitmap overload, so the work moves to the IO pool.
        newUploadFile(client, token, level, bitmap, listener);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileBitmapsAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, ArrayList bitmaps,
                                                 OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // The unchecked cast checks nothing up front. A non-Bitmap element fails with a
        // ClassCastException only when the bitmap worker reaches it on the pool thread.
        newUploadFile(client, token, level, (ArrayList<Bitmap>) bitmaps, listener);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileFullAdvice(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level, List paths,
                                              OkhttpUploadModel.UploadCallback listener, boolean isNeedCompress, int compressSize, boolean isPng,
                                              FileCompressor imageCompress, JoinPoint joinPoint) {
        // Reaches the full path worker with every argument passed through as given.
        newUploadFile(client, url, token, level, (List<String>) paths, listener, isNeedCompress, compressSize, isPng,
                imageCompress);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileListAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, List paths,
                                              OkhttpUploadModel.UploadCallback listener, FileCompressor imageCompress, JoinPoint joinPoint) {
        // The custom compressor takes precedence over the default compression flag in the worker.
        newUploadFile(client, token, level, (List<String>) paths, listener, imageCompress);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileListDefaultAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, List paths,
                                                     OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // Uses the default address, with compression on and size 4096.
        newUploadFile(client, token, level, (List<String>) paths, listener);
    }

    static final void newUploadFileSingleAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, String path,
                                                OkhttpUploadModel.UploadCallback listener, FileCompressor imageCompress, JoinPoint joinPoint) {
        // Wraps the path in a one-element list through the public overload.
        newUploadFile(client, token, level, path, listener, imageCompress);
    }

    static final void newUploadFileSingleCompressAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, String path,
                                                        OkhttpUploadModel.UploadCallback listener, boolean isNeedCompress, JoinPoint joinPoint) {
        // isNeedCompress is passed through to the public overload; with the default size it does
        // not change the compressed bytes.
        newUploadFile(client, token, level, path, listener, isNeedCompress);
    }

    static final void newUploadFileSingleDefaultAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, String path,
                                                       OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // Single-path overload with every default.
        newUploadFile(client, token, level, path, listener);
    }

    static final void newUploadFileSingleSizeAdvice(OkHttpClient client, String token, OkhttpUploadModel.UploadType level, String path,
                                                    OkhttpUploadModel.UploadCallback listener, int compressSize, JoinPoint joinPoint) {
        // The size reaches PictureUtil.compressBitmap because compression stays on.
        newUploadFile(client, token, level, path, listener, compressSize);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileUrlBitmapsAdvice(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                                    List bitmaps, OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // Ends with isPng false.
        newUploadFile(client, url, token, level, (List<Bitmap>) bitmaps, listener);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileUrlBitmapsPngAdvice(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                                       List bitmaps, boolean isPng, OkhttpUploadModel.UploadCallback listener, JoinPoint joinPoint) {
        // isPng is passed through to the bitmap worker, but the part name still ends in ".png".
        newUploadFile(client, url, token, level, (List<Bitmap>) bitmaps, isPng, listener);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileUrlCompressAdvice(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level,
                                                     List paths, OkhttpUploadModel.UploadCallback listener, boolean isNeedCompress, int compressSize,
                                                     JoinPoint joinPoint) {
        // Reaches the worker with no custom compressor and isPng false.
        newUploadFile(client, url, token, level, (List<String>) paths, listener, isNeedCompress, compressSize);
    }

    @SuppressWarnings("unchecked")
    static final void newUploadFileUrlSizeAdvice(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level, List paths,
                                                 OkhttpUploadModel.UploadCallback listener, int compressSize, JoinPoint joinPoint) {
        // A null url here keeps the default address, as in the overload it calls.
        newUploadFile(client, url, token, level, (List<String>) paths, listener, compressSize);
    }

    static final void refreshImageUrlAdvice(String imgUrl, RefreshImageUrlCallback callback, JoinPoint joinPoint) {
        // Uses the 300-second default and then moves to the IO pool.
        refreshImageUrl(imgUrl, callback);
    }

    static final void refreshImageUrlExpiredAdvice(String imgUrl, long expiredSecs, RefreshImageUrlCallback callback,
                                                   JoinPoint joinPoint) {
        // Validation of the expiry happens later, on the pool thread.
        refreshImageUrl(imgUrl, expiredSecs, callback);
    }

    static final void refreshImageUrlExpiredBody(String imgUrl, long expiredSecs, RefreshImageUrlCallback callback,
                                                 JoinPoint joinPoint) {
        // Runs the refresh body synchronously, without moving to the IO pool first.
        doRefreshImageUrlExpired(imgUrl, expiredSecs, callback);
    }

    static final void refreshImageUrlExpiredWrapper(String imgUrl, long expiredSecs, RefreshImageUrlCallback callback,
                                                    JoinPoint joinPoint) {
        // Identical to refreshImageUrlExpiredBody.
        doRefreshImageUrlExpired(imgUrl, expiredSecs, callback);
    }

    static final void submitMultipart(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level, OkhttpUploadModel.UploadCallback callback,
                                      MultipartBody.Builder builder, JoinPoint joinPoint) {
        // Builds and enqueues the request on the calling thread.
        submitMultipartBody(client, url, token, level, callback, builder);
    }

    static final void submitMultipartWrapper(OkHttpClient client, String url, String token, OkhttpUploadModel.UploadType level, OkhttpUploadModel.UploadCallback callback,
                                             MultipartBody.Builder builder, JoinPoint joinPoint) {
        submitMultipartBody(client, url, token, level, callback, builder);
    }

    static final void uploadPrivacyImageBytesAdvice(byte[] bytes, String fileName, PrivacyImageUploadCallback callback,
                                                    JoinPoint joinPoint) {
        // Goes through the public bytes variant, so the file-name check runs on the IO pool.
        uploadPrivacyImage(bytes, fileName, callback);
    }

    static final void uploadPrivacyImageBytesBody(byte[] bytes, String fileName, PrivacyImageUploadCallback callback,
                                                  JoinPoint joinPoint) {
        // Skips the file-name check done by the public bytes variant; the name is still checked
        // later in doUploadPrivacyImageBody.
        uploadPrivacyImageBytesInternal(bytes, fileName, callback);
    }

    static final void uploadPrivacyImageBytesWrapper(byte[] bytes, String fileName,
                                                     PrivacyImageUploadCallback callback, JoinPoint joinPoint) {
        uploadPrivacyImageBytesInternal(bytes, fileName, callback);
    }

    static final void uploadPrivacyImageCompressAdvice(File file, boolean needCompress, int compressSize,
                                                       FileCompressor imageCompress,
                                                       PrivacyImageUploadCallback callback, JoinPoint joinPoint) {
        // Passes every compression setting through and moves to the IO pool.
        uploadPrivacyImage(file, needCompress, compressSize, imageCompress, callback);
    }

    static final void uploadPrivacyImageFileAdvice(File file, PrivacyImageUploadCallback callback, JoinPoint joinPoint) {
        // Uses the default compression settings through the public file overload.
        uploadPrivacyImage(file, callback);
    }

    static final void uploadPrivacyImageFileBody(PrivacyImageUploadCallback callback, File file, boolean needCompress,
                                                 int compressSize, FileCompressor imageCompress, JoinPoint joinPoint) {
        // Checks and compresses on the calling thread, not on the IO pool.
        uploadPrivacyImageFileInternal(callback, file, needCompress, compressSize, imageCompress);
    }

    static final void uploadPrivacyImageStreamAdvice(InputStream inputStream, String fileName,
                                                     PrivacyImageUploadCallback callback, JoinPoint joinPoint) {
        // The stream is read later on the IO pool thread, so it must stay open until then.
        uploadPrivacyImage(inputStream, fileName, callback);
    }

    static final void uploadPrivacyImageStreamBody(PrivacyImageUploadCallback callback, InputStream inputStream,
                                                   String fileName, JoinPoint joinPoint) {
        // Reads the whole stream on the calling thread before the request is enqueued.
        uploadPrivacyImageStreamInternal(callback, inputStream, fileName);
    }
}
