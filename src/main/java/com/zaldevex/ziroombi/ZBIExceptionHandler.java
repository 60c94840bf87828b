/*
 * Installs itself as the process-wide default uncaught-exception handler and reports each crash's
 * stack trace through ZaldevexBI.trackCrash. It then hands the crash to the handler that was
 * installed before it or, when there is none, kills the process.
 */
package com.zaldevex.ziroombi;

import android.os.Process;

class ZBIExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final int SLEEP_TIMEOUT_MS = 200;
    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    public ZBIExceptionHandler() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        try {
            String crashDetail = Logger.printStackTrace(th);
            ZaldevexBI.getInstance().trackCrash(crashDetail);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Delegates only when a previous handler was saved and it is not the current default
        // handler. Otherwise it pauses 200 ms, kills its own process and calls System.exit(10).
        if (mDefaultExceptionHandler != null && mDefaultExceptionHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            try {
                Thread.sleep(SLEEP_TIMEOUT_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mDefaultExceptionHandler.uncaughtException(thread, th);
        } else {
            killProcessAndExit();
        }
    }

    private void killProcessAndExit() {
        try {
            Thread.sleep(SLEEP_TIMEOUT_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

}
