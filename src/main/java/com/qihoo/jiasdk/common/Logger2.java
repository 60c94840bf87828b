/*
 * Writes log lines tagged with the calling code's location. Each public method takes a fresh stack
 * trace, stores the caller's file, method and line in static fields, and then prefixes the message
 * with that line number. Output goes to Logcat when the build-time DebugConfig.DEBUG flag is set.
 * It also goes to LogWriter, as a line such as "LogCat e Foo.java 42:boom", once remote logging
 * has been switched on. One call can produce both outputs.
 */
package com.qihoo.jiasdk.common;

import android.util.Log;

import com.qihoo.jiasdk.log.LogWriter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import sdk.build.config.debug.DebugConfig;

/**
 * Logging helper that writes to Logcat in debug builds and optionally
 * forwards the messages to the SDK log writer.
 */
public final class Logger2 {
    /**
     * captureCaller sets these and formatMessage and the remote line read them right after. Every
     * log call overwrites all three, so they describe only the most recent caller.
     */
    static String fileName;
    static int lineNumber;
    static String methodName;
    /**
     * Fixed when the class loads; when it is false nothing reaches Logcat.
     */
    static public final boolean debugEnabled = DebugConfig.DEBUG;
    /**
     * Stays off until setRemoteLogEnabled(true) and controls the LogWriter copy independently of
     * debugEnabled.
     */
    private static boolean remoteLogEnabled = false;

    /**
     * Only stored and returned here; none of the log methods in this class check it.
     */
    private static boolean verboseEnabled = false;
    private static final Hashtable<String, Long> lastLogTimes = new Hashtable();

    public static void logError(String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.e(fileName, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat e " + fileName + " " +
                    formatMessage(message));
        }
    }

    /**
     * aTag replaces the file name only for Logcat; the remote line still uses the caller's file
     * name.
     */
    public static void logErrorWithTag(String aTag, String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.e(aTag, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat e " + fileName + " " +
                    formatMessage(message));
        }
    }

    /**
     * prefix log messages with the caller's line number
     */
    private static String formatMessage(String message) {
        // Uses the lineNumber stored by the last captureCaller, so captureCaller must run first.
        return lineNumber + ":" + message;
    }

    /**
     * Records file, method and line of the caller from the given stack trace.
     */
    private static void captureCaller(StackTraceElement[] elements) {
        // Index 0 is the log method that built the Throwable and index 1 is its caller. This holds
        // only when the trace is created directly inside a public log method.
        fileName = elements[1].getFileName();
        methodName = elements[1].getMethodName();
        lineNumber = elements[1].getLineNumber();
    }

    /**
     * The full stack trace of e, printed into a string, becomes the message. The recorded location
     * is the code that calls logException, not where e was thrown.
     */
    public static void logException(Exception e) {
        StringWriter result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);

        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.e(fileName, formatMessage(result.toString()));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat e " + fileName + " " +
                    formatMessage(result.toString()));
        }
    }


    public static void logDebug(String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.d(fileName, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat d " + fileName + " " +
                    formatMessage(message));
        }
    }

    public static void logDebugWithTag(String aTag, String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.d(aTag, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat d " + fileName + " " +
                    formatMessage(message));
        }
    }

    /**
     * enable/disable forwarding of log messages to the log writer
     */
    public static void setRemoteLogEnabled(boolean remoteLogEnabled) {
        Logger2.remoteLogEnabled = remoteLogEnabled;
    }

    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    public static void logInfo(String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.i(fileName, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat i " + fileName + " " +
                    formatMessage(message));
        }
    }

    public static void logInfoWithTag(String aTag, String message) {
        if (debugEnabled) {
            captureCaller(new Throwable().getStackTrace());
            Log.i(aTag, formatMessage(message));
        }
        if (remoteLogEnabled) {
            captureCaller(new Throwable().getStackTrace());
            LogWriter.getInstance().write("LogCat i " + fileName + " " +
                    formatMessage(message));
        }
    }

    public static void setVerboseEnabled(boolean enabled) {
        verboseEnabled = enabled;
    }
}
