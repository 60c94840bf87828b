package com.jaltero.baselibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File reading and the picture uploads of the old upload services: a picture goes up as the
 * "file" part of a multipart/form-data POST and the server's answer (JSON text) comes back as it
 * is, or null when the upload fails.
 */
public class FileUtils2 {
    private static final String BOUNDARY = "----ZaldevexFormBoundary7MA4YWxkTrZu0gW";

    /** The whole file, or null when it cannot be read. */
    public static byte[] getBytes(String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether a file stands at this path (a local picture not yet uploaded). */
    public static boolean fileIsExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /** Uploads a picture to the CRM picture service. fileName may start with "/". */
    public static String httpUploadCrm(String url, byte[] data, String fileName) {
        return upload(url, data, fileName);
    }

    /** Uploads a picture to the picture service the caller names (cancel and survey photos). */
    public static String httpUploadNew(String url, byte[] data, String fileName) {
        return upload(url, data, fileName);
    }

    /** Uploads a picture a web page picked (complaint attachments). */
    public static String uploadH5Img(String url, byte[] data, String fileName) {
        return upload(url, data, fileName);
    }

    private static String upload(String url, byte[] data, String fileName) {
        if (url == null || data == null) {
            return null;
        }
        String name = fileName == null ? "image.jpg" : fileName.replace("/", "");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(NetRequest.urlRewriter.rewriteUrl(url)).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                out.writeBytes("--" + BOUNDARY + "\r\n");
                out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n");
                out.writeBytes("Content-Type: " + (name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg") + "\r\n\r\n");
                out.write(data);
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
