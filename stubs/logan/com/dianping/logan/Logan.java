// Stand-in for Meituan Logan (com.dianping.logan.Logan): appends log lines to one plain file a day under the configured path, and uploads chosen days.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Logan {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static LoganConfig config;
    private static OnLoganProtocolStatus statusListener;

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static File dir() {
        return config == null || config.path == null ? null : new File(config.path);
    }

    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        File dir = dir();
        if (dir != null) dir.mkdirs();
        status("clogan_init", dir != null ? 0 : -1);
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) { statusListener = listener; }

    private static void status(String cmd, int code) {
        if (statusListener != null) statusListener.loganProtocolStatus(cmd, code);
    }

    public static void w(final String log, final int type) {
        final File dir = dir();
        if (dir == null) return;
        EXECUTOR.execute(() -> {
            try (FileWriter writer = new FileWriter(new File(dir, today()), true)) {
                writer.write(System.currentTimeMillis() + "\t" + type + "\t" + log + "\n");
                status("clogan_write", 0);
            } catch (IOException e) {
                status("clogan_write", -1);
            }
        });
    }

    /** Writes are appended straight away, so flushing waits only for the queued ones. */
    public static void f() {
        EXECUTOR.execute(() -> status("clogan_flush", 0));
    }

    /** The log file of each day, by date, with its size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        File dir = dir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) if (f.isFile()) info.put(f.getName(), f.length());
        return info;
    }

    public static void s(final String[] dates, final SendLogDefaultRunnable runnable) {
        final File dir = dir();
        if (dir == null || dates == null) return;
        EXECUTOR.execute(() -> {
            for (String date : dates) {
                File file = new File(dir, date);
                if (file.isFile()) runnable.sendLog(file);
            }
        });
    }

    public static void s(String url, String date, String appId, String unionId, String deviceId,
            String buildVersion, String appVersion, SendLogCallback callback) {
        s(new String[]{date}, runnable(url, appId, unionId, deviceId, buildVersion, appVersion, callback));
    }

    /** Uploads the given date and the days before it, days in all. */
    public static void s(String url, String date, int days, String appId, String unionId, String deviceId,
            String buildVersion, String appVersion, SendLogCallback callback) {
        String[] dates = new String[Math.max(1, days)];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long day = 24L * 60 * 60 * 1000;
        long base;
        try {
            base = format.parse(date).getTime();
        } catch (Exception e) {
            base = System.currentTimeMillis();
        }
        for (int i = 0; i < dates.length; i++) dates[i] = format.format(new Date(base - i * day));
        s(dates, runnable(url, appId, unionId, deviceId, buildVersion, appVersion, callback));
    }

    private static SendLogDefaultRunnable runnable(String url, String appId, String unionId, String deviceId,
            String buildVersion, String appVersion, SendLogCallback callback) {
        SendLogDefaultRunnable runnable = new SendLogDefaultRunnable();
        runnable.setUrl(url);
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", appId);
        headers.put("unionId", unionId);
        headers.put("deviceId", deviceId);
        headers.put("buildVersion", buildVersion);
        headers.put("appVersion", appVersion);
        runnable.setRequestHeader(headers);
        runnable.setSendLogCallback(callback);
        return runnable;
    }
}
