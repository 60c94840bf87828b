/*
 * Sends logcat output only when UserPreferences.logEnabled is set, and skips any call whose tag or
 * message is empty. Error-level calls also append a timestamped line to a per-hour file under
 * external storage, unless fileLogEnabled is false. info, debug and error forward to i, d and e,
 * so they share the same checks. logBigData splits long messages into numbered logcat entries.
 */
package com.gallera.commonlib.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.jaltero.baselibrary.prefs.UserPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具
 */
public class LogUtil2 {

    /**
     * 日志文件在sdcard中的路径
     */
    private static String logDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH");
    /**
     * Each log file is named with this prefix, then the yyyy-MM-dd HH hour, then the suffix, so
     * every clock hour gets its own file.
     */
    private static String logFilePrefix = "AcmeManager";
    private static String logFileSuffix = ".log";
    /**
     * 是否开启日志写入本地
     */
    private static boolean fileLogEnabled = true;

    public static void i(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
            // Only e writes to the file; i, d, w and v stay in logcat alone.
            writeLogtoFile("e", tag, msg);
        }
    }

    /** Same as i: info level. */
    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    /** Same as d: debug level. */
    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    /** Same as e: error level, also written to the log file. */
    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            Log.v(tag, msg);
        }
    }

    /**
     * 日志写入本地
     *
     * @param level level
     * @param tag   tag
     * @param text  text
     */
    public static void writeLogtoFile(String level, String tag, String text) {
        if (!fileLogEnabled) {// 关闭了本地日志输出
            return;
        }
        // The formatters are built on each call with the default locale. SimpleDateFormat
        // instances keep internal state, so per-call instances keep concurrent callers from
        // sharing it.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        Date now = new Date();
        String hourStr = hourFormat.format(now);
        String dateTime = dateTimeFormat.format(now);
        // The fields are separated by four spaces: time, level, tag, then message.
        String logStr = dateTime + "    " + level + "    " + tag + "    " + text;
        // 按小时分文件
        File logFile = new File(logDirPath, logFilePrefix + hourStr + logFileSuffix);
        FileWriter writer = null;
        BufferedWriter bw = null;
        try {
            // Opening in append mode adds to the current hour's file instead of overwriting it,
            // and creates the file if it does not exist yet.
            writer = new FileWriter(logFile, true);
            bw = new BufferedWriter(writer);
            bw.write(logStr);
            bw.newLine();
            bw.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按2000字符分段输出长日志，最多100段
     */
    public static void logBigData(String tag, String msg) {
        if (UserPreferences.logEnabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {
            // Each chunk covers start up to end, and end grows by 2000 each time. For example, a
            // 4500-character message logs 0..2000, 2000..4000 and 4000..4500 under tags ending in
            // 0, 1 and 2. The loop stops after 100 chunks, so text past 200000 characters is not
            // logged.
            int end = 2000;
            int len = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                if (len <= end) {
                    String string = msg.substring(start, len);
                    Log.e(tag + "__acme__" + i, string);
                    break;
                } else {
                    String string = msg.substring(start, end);
                    Log.e(tag + "__acme__" + i, string);
                }
                start = end;
                end += 2000;
            }
        }
    }
}
