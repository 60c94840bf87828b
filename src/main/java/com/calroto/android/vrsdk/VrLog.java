/*
 * Debug-only logging helpers: each method writes to the Android log only while VrSdk.isDebug() is
 * true. Messages are formatted with java.util.Formatter, and an exception's stack trace can be
 * appended.
 */
package com.calroto.android.vrsdk;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Formatter;

class VrLog {

    public static void log(String msg) {
        if (VrSdk.isDebug()) {
            Log.d("VrLogClient", msg);
        }
    }

    public static void debug(String format, Object... args) {
        if (VrSdk.isDebug()) {
            Formatter formatter = new Formatter();
            Log.d("VrLogClient1", formatter.format(format, args).toString());
        }
    }

    public static void debugWithError(Throwable t, String format, Object... args) {
        if (VrSdk.isDebug()) {
            Formatter formatter = new Formatter();
            Log.d("VrLogClient1", formatter.format(format, args).toString() + " \n" + stackTraceToString(t));
        }
    }

    /**
     * Walks the cause chain first. If any link is an UnknownHostException, only that link's class
     * name and message are returned, e.g. "java.net.UnknownHostException: host unreachable",
     * instead of the full trace of e.
     */
    private static String stackTraceToString(Throwable e) {
        if (e == null) {
            return "";
        }
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return t.getClass().getName() + ": " + t.getMessage();
            }
        }
        StringWriter out = new StringWriter();
        PrintWriter pwr = new PrintWriter(out);
        e.printStackTrace(pwr);
        pwr.flush();
        return out.toString();
    }

}
