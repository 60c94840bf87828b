/*
 * Gates Android logcat output behind the shared UserPreferences.logEnabled flag, with one wrapper
 * per log level plus helpers for JSON errors and long messages. Every wrapper except jssonError
 * drops a null or empty tag or message. Only e() also passes its message to writeLogtoFile, which
 * appends a timestamped line to an hourly file when fileLoggingEnabled is true; that flag starts
 * false.
 */
package com.jaltero.baselibrary.utils;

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

/**
 * 日志工具类
 */
@Deprecated
public class LogUtils {
    /**
     * Log files go straight into the root of external storage, resolved once when the class loads.
     */
    private static String logDirectory = Environment
            .getExternalStorageDirectory().getAbsolutePath();
    private static String logFileBaseName = "ExampleApp";
    private static String logFileExtension = ".log";
    private static boolean fileLoggingEnabled = false;// 是否启用写入文件

    public static void i(String TAG, String msg) {
        // Nothing is logged unless UserPreferences.logEnabled is set; a null or empty tag or
        // message is dropped silently.
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg))
                Log.i(TAG, msg);
        }
    }

    public static void d(String TAG, String msg) {
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg))
                Log.d(TAG, msg);
        }
    }

    public static void w(String TAG, String msg) {
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg))
                Log.w(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg)) {
                Log.e(TAG, msg);
                // Error-level messages are the only ones also sent to the file, tagged with level
                // "e".
                writeLogtoFile("e", TAG, msg);
            }
        }
    }

    public static void v(String TAG, String msg) {
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg))
                Log.v(TAG, msg);
        }
    }

    /**
     * 将日志写入手机文件存储中保存为日志文件
     *
     * @param logLevel
     * @param TAG
     * @param msg
     */
    public static void writeLogtoFile(String logLevel, String TAG, String msg) {
        if (!fileLoggingEnabled) {
            return;
        }
        // The formatters are built on each call rather than shared, so concurrent callers never
        // share one SimpleDateFormat instance.
        SimpleDateFormat timeStampFormatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateStampFormatter = new SimpleDateFormat(
                "yyyy-MM-dd HH");// 每小时一个日志文件
        Date date = new Date();
        String dateStamp = dateStampFormatter.format(date);
        String timeStamp = timeStampFormatter.format(date);
        // Fields are separated by four spaces: timestamp, level, tag, message.
        String logLine = timeStamp + "    " + logLevel + "    " + TAG + "    "
                + msg;
        // The file name is the base name, then the date-and-hour stamp, then ".log", so each new
        // hour starts a new file in the same directory.
        File logFile = new File(logDirectory, logFileBaseName + dateStamp
                + logFileExtension);
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            fw = new FileWriter(logFile, true);// true不要覆盖之前的
            bw = new BufferedWriter(fw);
            bw.write(logLine);
            bw.newLine();
            bw.close();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * json解析错误
     * (json解析异常log)
     *
     * @param json json字符串
     */
    public static void jssonError(String json) {
        if (!UserPreferences.logEnabled) return;
        Log.e("JSON_TAG", json);
    }

    /**
     * 长数据超过2k的数据进行分段
     *
     * @param TAG
     * @param msg
     */
    public static void logBigData(String TAG, String msg) {
        if (UserPreferences.logEnabled) {
            if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg)) {

                // count numbers the chunks and is appended to the tag, so the pieces of one
                // message can be put back in order.
                int count = 0;
                int start = 0;
                int end = 2000;
                int length = msg.length();

                // At most 100 chunks of 2000 characters are logged, so any text beyond 200000
                // characters is not written.
                while (count < 100) {

                    // For example, a 4500-character message logs 0 to 2000 under suffix 0, 2000 to
                    // 4000 under suffix 1, then 4000 to 4500 under suffix 2 and returns.
                    if (length <= end) {
                        String msgstr = TAG + "__example__" + count;
                        Log.e(msgstr, msg.substring(start, length));
                        return;
                    }

                    String msgstr = TAG + "__example__" + count;
                    Log.e(msgstr, msg.substring(start, end));
                    ++count;
                    start = end;
                    end = end + 2000;
                }

            }
        }
    }
}
