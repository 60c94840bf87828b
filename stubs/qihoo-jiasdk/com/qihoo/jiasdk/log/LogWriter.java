// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.log.LogWriter): the SDK's file log; here the lines go to the Android log.
package com.qihoo.jiasdk.log;

import android.util.Log;

public final class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();

    public static LogWriter getInstance() { return INSTANCE; }

    public void write(String line) {
        Log.i("jiasdk", line);
    }
}
