package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.RequestParamUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads a local file to a CRM path (relative to ApiUrls.crmReserveUrl, as NetRequest.crmrequest
 * sends its requests) as the "file" part of a multipart/form-data POST, with the request's
 * parameters, the common parameters and the sign as form fields. Runs on the caller's thread
 * (callers start a thread per file); the answer goes to the callback on the activity's UI thread.
 */
public class HttpUploadUtil {
    private static final String BOUNDARY = "----ZaldevexUploadBoundary4c9d2e7a1b";

    public static void httpUploadTo2(Map<String, String> params, String path, String filePath, Activity activity, final ResultCallback callback) {
        // One map per upload: the callers hand the same map to several threads.
        Map<String, String> form = new HashMap<String, String>(params);
        RequestParamUtils.addCommonParam(activity, form);
        RequestParamUtils.createSign(form);
        final String response = upload(ApiUrls.crmReserveUrl + path, form, filePath);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError("上传文件失败");
                }
            }
        });
    }

    /** The server's answer text, or null when the file can't be read or the upload fails. */
    private static String upload(String url, Map<String, String> form, String filePath) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(NetRequest.urlRewriter.rewriteUrl(url)).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(120000);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                 InputStream in = new FileInputStream(file)) {
                for (Map.Entry<String, String> entry : form.entrySet()) {
                    out.writeBytes("--" + BOUNDARY + "\r\n");
                    out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                    out.write(String.valueOf(entry.getValue()).getBytes("UTF-8"));
                    out.writeBytes("\r\n");
                }
                out.writeBytes("--" + BOUNDARY + "\r\n");
                out.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n").getBytes("UTF-8"));
                out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream body = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
