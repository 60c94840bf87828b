/*
 * Singleton entry point that starts GuardService after a delay, passing a notification icon, title
 * and content, plus a media flag in one overload. Both init overloads box their arguments into a
 * closure that TraceAspect's around advice runs. The closure calls the matching static method,
 * which records the target activity and posts a start runnable to the main looper 1500 ms later.
 * The service reads the stored target activity when it builds its notification, so a tap opens
 * that activity only after an init body has run.
 */
package com.zaldevex.alive.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class ALiveManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ALiveManager instance = null;
    private String tag = "ALiveManager";
    /**
     * Written by the static init bodies and read by GuardService when it builds its notification;
     * it is null until an init body runs.
     */
    private Class targetActivity;
    private static JoinPoint.StaticPart initJoinPoint = null;
    private static JoinPoint.StaticPart initMediaJoinPoint = null;

    private ALiveManager() {
    }

    public static ALiveManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ALiveManager.class) {
                if (instance == null) {
                    instance = new ALiveManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, Class cls, int smallIcon, String title, String content) {
        try {
            // state order is this, application, cls, boxed smallIcon, title, content, join point;
            // InitClosure reads it by these indices.
            InitClosure closure = new InitClosure(new Object[]{this, application, cls, Conversions.intObject(smallIcon), title, content, Factory.makeJP(initJoinPoint, this, this, new Object[]{application, cls, Conversions.intObject(smallIcon), title, content})});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ALiveManager.java", ALiveManager.class);
        // One descriptor per init overload, told apart by their parameter lists.
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.alive.manager.ALiveManager", "android.app.Application:java.lang.Class:int:java.lang.String:java.lang.String", "application:targetActivity:smallIcon:title:content", "", "void"), 49);
        initMediaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.alive.manager.ALiveManager", "android.app.Application:java.lang.Class:int:java.lang.String:java.lang.String:boolean", "application:targetActivity:smallIcon:title:content:isInitMediaPlay", "", "void"), 88);
    }

    static {
        initJoinPoints();
    }

    static final void startGuardServiceDelayed(ALiveManager aLiveManager, Application application, Class cls, int smallIcon, String title, String content, JoinPoint joinPoint) {
        Log.e("GuardService", "---init---");
        aLiveManager.targetActivity = cls;
        // The service starts 1500 ms later on the main thread and init returns at once; any
        // failure to start is swallowed inside the runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new StartServiceRunnable(aLiveManager, application, smallIcon, title, content), 1500);
    }

    /**
     * Same as startGuardServiceDelayed but passes isInitMediaPlay through, so the service can skip
     * the player.
     */
    static final void startGuardServiceDelayedWithMedia(ALiveManager aLiveManager, Application application, Class cls, int smallIcon, String title, String content, boolean isInitMediaPlay, JoinPoint joinPoint) {
        Log.e("GuardService", "---init---");
        aLiveManager.targetActivity = cls;
        new Handler(Looper.getMainLooper()).postDelayed(new StartServiceWithMediaRunnable(aLiveManager, application, smallIcon, title, content, isInitMediaPlay), 1500);
    }

    public Class getTagetActivity() {
        return this.targetActivity;
    }

    public void init(Application application, Class cls, int smallIcon, String title, String content, boolean isInitMediaPlay) {
        try {
            // The boxed isInitMediaPlay goes at index 6, which moves the join point to index 7, as
            // InitWithMediaClosure expects.
            InitWithMediaClosure closure = new InitWithMediaClosure(new Object[]{this, application, cls, Conversions.intObject(smallIcon), title, content, Conversions.booleanObject(isInitMediaPlay), Factory.makeJP(initMediaJoinPoint, this, this, new Object[]{application, cls, Conversions.intObject(smallIcon), title, content, Conversions.booleanObject(isInitMediaPlay)})});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
