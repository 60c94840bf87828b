// Stand-in for Meituan Logan (com.dianping.logan.SendLogDefaultRunnable): posts a day's log file to the upload url with the request headers.
package com.dianping.logan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SendLogDefaultRunnable {
    private String url;
    private Map<String, String> requestHeaders = new HashMap<>();
    private SendLogCallback callback;

    public void setUrl(String url) { this.url = url; }
    public void setRequestHeader(Map<String, String> headers) { requestHeaders = headers == null ? new HashMap<>() : headers; }
    public void setSendLogCallback(SendLogCallback callback) { this.callback = callback; }

    public void sendLog(File logFile) {
        int status = -1;
        byte[] body = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "binary/octet-stream");
            for (Map.Entry<String, String> e : requestHeaders.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(logFile)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            status = conn.getResponseCode();
            try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                if (in != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
                    body = bytes.toByteArray();
                }
            }
        } catch (Exception e) {
            status = -1;
        } finally {
            if (conn != null) conn.disconnect();
        }
        if (callback != null) callback.onLogSendCompleted(status, body);
    }
}
