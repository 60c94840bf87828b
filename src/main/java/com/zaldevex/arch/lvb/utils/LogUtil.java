package com.zaldevex.arch.lvb.utils;

import android.content.Context;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 直播模块的日志：输出到 Logcat，并按天写入直播日志目录（供 ZRLiveGlobal.uploadLogFiles 上传）。
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static final int MAX_LOG_LENGTH = 3000;

    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;
    private static JoinPoint.StaticPart ajc$tjp_22 = null;
    private static JoinPoint.StaticPart ajc$tjp_24 = null;
    private static JoinPoint.StaticPart ajc$tjp_26 = null;
    private static JoinPoint.StaticPart ajc$tjp_28 = null;
    private static JoinPoint.StaticPart ajc$tjp_30 = null;
    private static JoinPoint.StaticPart ajc$tjp_32 = null;
    private static JoinPoint.StaticPart ajc$tjp_34 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LogUtil.java", LogUtil.class);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "e", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.Object", "tag:msg", "", "void"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "d", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.Object", "tag:msg", "", "void"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "i", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.Object", "tag:msg", "", "void"), 0);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "v", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.Object", "tag:msg", "", "void"), 0);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "i", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 0);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "v", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 0);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "log", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String:char", "tag:msg:level", "", "void"), 0);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "writeLogtoFile", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String:java.lang.String", "level:tag:text", "", "void"), 0);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delFile", "com.zaldevex.arch.lvb.utils.LogUtil", "", "", "", "void"), 0);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "logBigData", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 0);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateTag", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.StackTraceElement", "caller", "", "java.lang.String"), 0);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLiveLogFileDirPath", "com.zaldevex.arch.lvb.utils.LogUtil", "android.content.Context", "context", "", "java.lang.String"), 0);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIMLogFileDirPath", "com.zaldevex.arch.lvb.utils.LogUtil", "android.content.Context", "context", "", "java.lang.String"), 0);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLogFileFullPath", "com.zaldevex.arch.lvb.utils.LogUtil", "java.lang.String:java.lang.String", "dirPath:fileName", "", "java.lang.String"), 0);
    }

    public static void e(String tag, Object msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure3(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void e_aroundBody2(String tag, Object msg, JoinPoint joinPoint) {
        log(tag, String.valueOf(msg), 'e');
    }

    public static void d(String tag, Object msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure5(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void d_aroundBody4(String tag, Object msg, JoinPoint joinPoint) {
        log(tag, String.valueOf(msg), 'd');
    }

    public static void i(String tag, Object msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure7(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void i_aroundBody6(String tag, Object msg, JoinPoint joinPoint) {
        log(tag, String.valueOf(msg), 'i');
    }

    public static void v(String tag, Object msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure9(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void v_aroundBody8(String tag, Object msg, JoinPoint joinPoint) {
        log(tag, String.valueOf(msg), 'v');
    }

    public static void i(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure17(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void i_aroundBody16(String tag, String msg, JoinPoint joinPoint) {
        log(tag, msg, 'i');
    }

    public static void v(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure19(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void v_aroundBody18(String tag, String msg, JoinPoint joinPoint) {
        log(tag, msg, 'v');
    }

    private static void log(String tag, String msg, char level) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[]{tag, msg, Conversions.charObject(level)});
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure21(new Object[]{tag, msg, Conversions.charObject(level), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void log_aroundBody20(String tag, String msg, char level, JoinPoint joinPoint) {
        String text = msg == null ? "null" : msg;
        switch (level) {
            case 'e':
                Log.e(tag, text);
                break;
            case 'd':
                Log.d(tag, text);
                break;
            case 'i':
                Log.i(tag, text);
                break;
            default:
                Log.v(tag, text);
                break;
        }
        // The live log file is what ZRLiveGlobal.uploadLogFiles sends; it is written once the
        // live module has an Application.
        if (ZRLiveGlobal.appInstance != null) {
            writeLogtoFile(String.valueOf(level), tag, text);
        }
    }

    private static void writeLogtoFile(String level, String tag, String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, null, null, new Object[]{level, tag, text});
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure23(new Object[]{level, tag, text, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void writeLogtoFile_aroundBody22(String level, String tag, String text, JoinPoint joinPoint) {
        String dir = getLiveLogFileDirPath(ZRLiveGlobal.appInstance);
        if (dir == null) {
            return;
        }
        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + LOG_FILE_SUFFIX;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        FileWriter writer = null;
        try {
            writer = new FileWriter(getLogFileFullPath(dir, fileName), true);
            writer.write(time + " " + level + "/" + tag + ": " + text + "\n");
        } catch (IOException e) {
            Log.w(TAG, "write log file failed: " + e.getMessage());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void delFile() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, null, null);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure25(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void delFile_aroundBody24(JoinPoint joinPoint) {
        String dir = getLiveLogFileDirPath(ZRLiveGlobal.appInstance);
        if (dir == null) {
            return;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(LOG_FILE_SUFFIX)) {
                file.delete();
            }
        }
    }

    public static void logBigData(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, null, null, tag, msg);
            TraceAspect.aspectOf().around(new LogUtil$AjcClosure27(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void logBigData_aroundBody26(String tag, String msg, JoinPoint joinPoint) {
        if (msg == null) {
            Log.i(tag, "null");
            return;
        }
        // Logcat cuts long lines, so the message goes out in pieces.
        for (int start = 0; start < msg.length(); start += MAX_LOG_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LOG_LENGTH)));
        }
    }

    public static String generateTag(StackTraceElement caller) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, null, null, caller);
            return (String) TraceAspect.aspectOf().around(new LogUtil$AjcClosure29(new Object[]{caller, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String generateTag_aroundBody28(StackTraceElement caller, JoinPoint joinPoint) {
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return String.format(Locale.getDefault(), "%s.%s(L:%d)", className, caller.getMethodName(), caller.getLineNumber());
    }

    public static String getLiveLogFileDirPath(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, null, null, context);
            return (String) TraceAspect.aspectOf().around(new LogUtil$AjcClosure31(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getLiveLogFileDirPath_aroundBody30(Context context, JoinPoint joinPoint) {
        return logDirPath(context, "live");
    }

    public static String getIMLogFileDirPath(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, null, null, context);
            return (String) TraceAspect.aspectOf().around(new LogUtil$AjcClosure33(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getIMLogFileDirPath_aroundBody32(Context context, JoinPoint joinPoint) {
        return logDirPath(context, "im");
    }

    public static String getLogFileFullPath(String dirPath, String fileName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, dirPath, fileName);
            return (String) TraceAspect.aspectOf().around(new LogUtil$AjcClosure35(new Object[]{dirPath, fileName, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getLogFileFullPath_aroundBody34(String dirPath, String fileName, JoinPoint joinPoint) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    private static String logDirPath(Context context, String module) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "zrlive/log/" + module).getAbsolutePath() + File.separator;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
