/*
 * Logan send runnable that performs the default send and then writes the sent file's path to
 * logcat three times.
 */
package com.zaldevex.ziroombi.bilog;

import android.util.Log;

import com.dianping.logan.SendLogDefaultRunnable;

import java.io.File;

public class RealSendLogRunnable extends SendLogDefaultRunnable {

    @Override
    public void sendLog(File logFile) {
        super.sendLog(logFile);

        Log.i("xiaoming","logFile=="+logFile.getPath());
        Log.i("xiaoming","logFile=="+logFile.getPath());
        Log.i("xiaoming","logFile=="+logFile.getPath());
    }
}
