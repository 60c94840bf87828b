/*
 * Keeps one process-wide manager that, after init, replaces the default uncaught-exception
 * handler. The new handler reports the throwable and then kills the process. getInstance creates
 * the single instance on its first call and stores the application context. init installs the
 * handler. On a crash the handler calls reportUncaught, which reaches handleFileException. Every
 * method runs its body through TraceAspect's around advice via a closure built with a JoinPoint
 * from the static parts set up on class load.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CrashProtectManager {

    /**
     * Private, so instances come only from getInstance.
     */
    private CrashProtectManager() {}

    private static CrashProtectManager instance;

    /**
     * Set once, from the application context of the first caller's context rather than the passed
     * context itself.
     */
    private static Context appContext;


    /**
     * Calling init again installs a new handler, which replaces the earlier one.
     */
    public void init() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(initPart, this, this);
            TraceAspect.aspectOf().around(new InitClosure(new Object[] {
                    this, thisJoinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void installCrashHandlerBody(CrashProtectManager crashProtectManager, JoinPoint thisJoinPoint) {
        // When the environment value is 3, no handler is installed and the default crash behaviour
        // stays.
        if (WebEnvironment.getsEnvironment() == 3) {
            return;
        }
        // Replaces whatever default handler was set before; the earlier one is not kept or called.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                reportUncaught(crashProtectManager, e);
                // Runs only after reportUncaught returns; if reporting throws, the process is not
                // killed here.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

    }

    /**
     * Body behind getInstance: creates the instance only on the first call. Later calls ignore
     * their context and return the same object.
     */
    static final CrashProtectManager createInstanceBody(Context context, JoinPoint thisJoinPoint) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new CrashProtectManager();
        }
        return instance;
    }

    public static CrashProtectManager getInstance(Context context) {
        try {
            // Static method, so the JoinPoint has no this or target.
            JoinPoint thisJoinPoint = Factory.makeJP(getInstancePart, (Object) null, (Object) null, context);
            return (CrashProtectManager) TraceAspect.aspectOf().around(new GetInstanceClosure(new Object[] {
                    context, thisJoinPoint
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    private void handleFileException(Throwable ex) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(handleFileExceptionPart, this, this, ex);
            TraceAspect.aspectOf().around(new HandleFileExceptionClosure(new Object[] {
                    this, ex, thisJoinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void handleFileExceptionBody(CrashProtectManager crashProtectManager, Throwable paramThrowable, JoinPoint thisJoinPoint) {
    }

    // Lets the crash handler reach the private handleFileException.
    static void reportUncaught(CrashProtectManager crashProtectManager, Throwable throwable) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(reportPart, (Object) null, (Object) null, crashProtectManager, throwable);
            TraceAspect.aspectOf().around(new ReportUncaughtClosure(new Object[] {
                    crashProtectManager, throwable, thisJoinPoint
            }).linkClosureAndJoinPoint(65536));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Runs inside the advice on reportUncaught, then enters the advice again through
     * handleFileException.
     */
    static final void reportUncaughtBody(CrashProtectManager crashProtectManager, Throwable throwable, JoinPoint thisJoinPoint) {
        crashProtectManager.handleFileException(throwable);
    }

    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart getInstancePart = null;
    private static JoinPoint.StaticPart handleFileExceptionPart = null;
    static JoinPoint.StaticPart reportPart = null;

    static {
        initJoinPointParts();
    }

    /**
     * Runs on class load from the static block, so every part exists before a wrapper calls
     * Factory.makeJP.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("CrashProtectManager.java", CrashProtectManager.class);
        getInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.zaldevex.android.manager.utils.CrashProtectManager", "android.content.Context", "context", "",
                "com.zaldevex.android.manager.utils.CrashProtectManager"), 34);
        initPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.android.manager.utils.CrashProtectManager", "", "", "", "void"), 43);
        handleFileExceptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleFileException", "com.zaldevex.android.manager.utils.CrashProtectManager", "java.lang.Throwable", "", "", "void"), 61);
        reportPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "", "com.zaldevex.android.manager.utils.CrashProtectManager", "com.zaldevex.android.manager.utils.CrashProtectManager:java.lang.Throwable", "", "", "void"), 24);

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
