/*
 * Gates Android logcat output on UserPreferences.logEnabled and appends error-level messages to an
 * hourly text file on external storage. Each public level method (i, d, w, e, v) and the file and
 * JSON helpers build a join point from a descriptor prepared at class load and pass a closure to
 * MethodAspect's around advice, whose run calls the matching Impl method. The level Impls log only
 * when logging is enabled and CommonUtils.isEmpty reports neither tag nor message empty. errorImpl
 * additionally goes through the advised writeLogtoFile before writeLogImpl appends the line. info
 * and error are plain aliases entering the same advised path.
 */
package com.zaldevex.android.manager.utils;

import android.os.Environment;
import android.util.Log;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.MethodAspect;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 系统log日志
 */
public class LogUtils {
    /**
     * One descriptor per advised public method, built by initJoinPoints.
     */
    private static JoinPoint.StaticPart infoPart;
    private static JoinPoint.StaticPart debugPart;
    private static JoinPoint.StaticPart warnPart;
    private static JoinPoint.StaticPart errorPart;
    private static JoinPoint.StaticPart verbosePart;
    private static JoinPoint.StaticPart writeLogPart;
    private static JoinPoint.StaticPart jsonErrorPart;

    static {
        // This block precedes the field initializers below in text order, but initJoinPoints
        // touches only the descriptor fields, so those need not be set yet.
        initJoinPoints();
    }

    /**
     * Resolved once at class load; every log file goes directly into this directory.
     */
    private static String logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * With the hour stamp and extension, file names take the form KeeperLog + "yyyy-MM-dd HH" +
     * ".log".
     */
    private static String logFilePrefix = "KeeperLog";
    private static String logFileExtension = ".log";
    /**
     * Gates file writing only. Logcat output is governed by UserPreferences.logEnabled.
     */
    private static boolean writeToFileEnabled = true;

    // join point descriptors handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("LogUtils.java", LogUtils.class);
        infoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "i", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String", "tag:msg", "", "void"), 46);
        debugPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "d", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String", "tag:msg", "", "void"), 61);
        warnPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "w", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String", "tag:msg", "", "void"), 77);
        errorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "e", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String", "tag:msg", "", "void"), 92);
        verbosePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "v", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String", "tag:msg", "", "void"), 108);
        writeLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "writeLogtoFile", "com.zaldevex.android.manager.utils.LogUtils",
                "java.lang.String:java.lang.String:java.lang.String", "logtype:tag:msg", "", "void"), 127);
        jsonErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "jssonError", "com.zaldevex.android.manager.utils.LogUtils", "java.lang.String",
                "msg", "", "void"), 174);
    }


    /**
     * 输出一般调试信息
     *
     * @param tag LOG TAG
     * @param msg LOG 内容
     */
    static final void infoImpl(String tag, String msg, JoinPoint jp) {
        // All three conditions must hold; an empty tag or message drops the call even with logging
        // on.
        if (UserPreferences.logEnabled && !CommonUtils.isEmpty(tag) && !CommonUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void i(final String tag, final String msg) {
        try {
            // Null this and target mark a static method; tag and msg become the join point's
            // arguments.
            JoinPoint jp = Factory.makeJP(infoPart, null, null, tag, msg);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {tag, msg, jp};
            // The advice's return value is discarded because the method is void.
            aspect.around(new InfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            // Lets any Throwable from the advice escape unchecked without a throws clause.
            throw rethrow(ex);
        }
    }

    static final void debugImpl(String tag, String msg, JoinPoint jp) {
        if (UserPreferences.logEnabled && !CommonUtils.isEmpty(tag) && !CommonUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void d(final String tag, final String msg) {
        try {
            JoinPoint jp = Factory.makeJP(debugPart, null, null, tag, msg);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {tag, msg, jp};
            aspect.around(new DebugClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    static final void warnImpl(String tag, String msg, JoinPoint jp) {
        if (UserPreferences.logEnabled && !CommonUtils.isEmpty(tag) && !CommonUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void w(final String tag, final String msg) {
        try {
            JoinPoint jp = Factory.makeJP(warnPart, null, null, tag, msg);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {tag, msg, jp};
            aspect.around(new WarnClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    static final void errorImpl(String tag, String msg, JoinPoint jp) {
        if (UserPreferences.logEnabled && !CommonUtils.isEmpty(tag) && !CommonUtils.isEmpty(msg)) {
            Log.e(tag, msg);
            // Only this level also writes to file, and it calls the advised public writeLogtoFile
            // rather than writeLogImpl, so the file write passes through the around advice too.
            writeLogtoFile("e", tag, msg);
        }
    }

    public static void e(final String tag, final String msg) {
        try {
            JoinPoint jp = Factory.makeJP(errorPart, null, null, tag, msg);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {tag, msg, jp};
            aspect.around(new ErrorClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /** Info level under its other name; same as i. */
    public static void info(final String tag, final String msg) {
        i(tag, msg);
    }

    /** Error level under its other name; same as e. */
    public static void error(final String tag, final String msg) {
        e(tag, msg);
    }

    static final void verboseImpl(String tag, String msg, JoinPoint jp) {
        if (UserPreferences.logEnabled && !CommonUtils.isEmpty(tag) && !CommonUtils.isEmpty(msg)) {
            Log.v(tag, msg);
        }
    }

    public static void v(final String tag, final String msg) {
        try {
            JoinPoint jp = Factory.makeJP(verbosePart, null, null, tag, msg);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {tag, msg, jp};
            aspect.around(new VerboseClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * A fresh formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
     * between concurrent log calls.
     */
    private static SimpleDateFormat createTimestampFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private static SimpleDateFormat createHourFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH");
    }

    /**
     * 写log到文件里去
     *
     * @param logtype
     * @param tag
     * @param msg
     */
    static final void writeLogImpl(String logtype, String tag, String msg, JoinPoint jp) {
        // When disabled, nothing is written and no formatter or file is created.
        if (!writeToFileEnabled) {
            return;
        }

        Date curDate = new Date();

        // Both strings come from the same Date, so the line's timestamp always falls within the
        // hour named by the file.
        String formatDate = createTimestampFormat().format(curDate);
        String curHour = createHourFormat().format(curDate);
        //每条log包含：当前时间(到秒) log类型 tag msg
        String logMsg = formatDate + "    " + logtype + "    " + tag + "    " + msg;
        //文件名包含当前时间(到小时)
        File logFile = new File(logDirectory, logFilePrefix + curHour + logFileExtension);

        // Declared outside the try so finally can close whichever writers were opened.
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            // Opened in append mode, so writes within the same hour add to the same file.
            fw = new FileWriter(logFile, true);
            bw = new BufferedWriter(fw);
            // One entry per line: timestamp, type, tag and message separated by four spaces, then
            // the platform line separator.
            bw.write(logMsg);
            bw.newLine();
            // Closing bw flushes the buffer into fw; the second close in finally has no effect on
            // closed streams and covers the path where write threw.
            bw.close();
            fw.close();
        } catch (IOException ex) {
            // Write failures are printed and swallowed; the caller never sees them.
            ex.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    public static void writeLogtoFile(String logtype, String tag, String msg) {
        try {
            // The three arguments are passed as an explicit array.
            JoinPoint jp = Factory.makeJP(writeLogPart, null, null, new Object[]{logtype, tag, msg});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {logtype, tag, msg, jp};
            aspect.around(new WriteLogClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * json错误输出
     *
     * @param str
     */
    static final void jsonErrorImpl(String str, JoinPoint jp) {
        // Only logEnabled gates this output; there is no empty check on str, and a fixed tag is
        // used.
        if (UserPreferences.logEnabled) {
            Log.e("JSON_TAG", str);
        }
    }

    public static void jssonError(final String str) {
        try {
            JoinPoint jp = Factory.makeJP(jsonErrorPart, null, null, str);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {str, jp};
            aspect.around(new JsonErrorClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
