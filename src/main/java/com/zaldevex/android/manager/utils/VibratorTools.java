/*
 * Vibration helpers: a repeating vibration that starts once and stays on until onStop, timed or
 * patterned vibrations, cancelling, and a check for vibration hardware. Every public method, plus
 * the private getInstance, goes through TraceAspect's around advice. Each builds a JoinPoint from
 * a static part prepared at class load and passes a closure whose run calls the matching body
 * method. sendVibrator and onStop share two static fields, the cached Vibrator and the vibrated
 * flag, so onStop only cancels a vibration that sendVibrator started. The other vibrate, cancel
 * and check methods fetch the system service on each call and leave that shared state alone.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * 手机震动工具类
 */
public class VibratorTools {

    /**
     * Cached on the first getInstance call from whichever Context is passed at that time; Contexts
     * passed later are not consulted.
     */
    private static Vibrator vibrator;
    /**
     * True from the moment sendVibrator starts the loop until onStop cancels it. It keeps a second
     * sendVibrator call from restarting the pattern.
     */
    private static boolean vibrated = false;
    private static JoinPoint.StaticPart sendVibratorPart = null;
    private static JoinPoint.StaticPart getInstancePart = null;
    private static JoinPoint.StaticPart onStopPart = null;
    private static JoinPoint.StaticPart vibrateDurationPart = null;
    private static JoinPoint.StaticPart vibratePatternPart = null;
    private static JoinPoint.StaticPart virateCanclePart = null;
    private static JoinPoint.StaticPart hasVibratorPart = null;

    static {
        // Fills the static parts at class load, before any wrapper can pass them to
        // Factory.makeJP.
        initJoinPoints();
    }

    // 为织入切面的方法创建连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("VibratorTools.java", VibratorTools.class);
        sendVibratorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "sendVibrator", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.content.Context", "mContext", "", "void"), 23);
        getInstancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getInstance", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.content.Context", "mContext", "", "android.os.Vibrator"), 38);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "onStop", "com.zaldevex.android.manager.utils.VibratorTools", "", "", "", "void"),
                49);
        vibrateDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "vibrate", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.content.Context:long", "activity:milliseconds", "", "void"), 59);
        vibratePatternPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "vibrate", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.content.Context:[J:int", "activity:pattern:repeat", "", "void"), 65);
        virateCanclePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "virateCancle", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.content.Context", "activity", "", "void"), 71);
        hasVibratorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "hasVibrator", "com.zaldevex.android.manager.utils.VibratorTools",
                "android.app.Activity", "activity", "", "boolean"), 78);
    }

    // sendVibrator 的方法体，由切面调用
    static final void vibrateOnce(Context context, JoinPoint joinPoint) {
        // With repeat index 2, the pattern plays off 100 ms, on 400 ms, off 100 ms, on 400 ms,
        // then loops from index 2. After the first second it repeats a 500 ms cycle (off 100, on
        // 400) until cancelled.
        if (!vibrated) {
            long[] pattern = { 100L, 400L, 100L, 400L }; // OFF/ON/OFF/ON...
            // This goes through the advised getInstance, so a sendVibrator call also produces a
            // nested getInstance join point and fills the cached vibrator that onStop later uses.
            getInstance(context).vibrate(pattern, 2); // 第二个参数是重复开始的下标，-1为不重复
            // Set only after vibrate returns, so if getInstance or vibrate throws, the flag stays
            // false and a later call tries again.
            vibrated = true;
        }
    }

    /**
     * 持续震动，直到 onStop 取消
     */
    public static void sendVibrator(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendVibratorPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            aspect.around(new SendVibratorClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Private yet still advised; its result is whatever the advice returns, which is the Vibrator
     * from fetchVibrator when the closure runs.
     */
    private static Vibrator getInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getInstancePart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (Vibrator) aspect.around(new GetVibratorClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // getInstance 的方法体，由切面调用
    static final Vibrator fetchVibrator(Context context, JoinPoint joinPoint) {
        // Lazy cache: the first call stores the system service, and every later call returns that
        // same object.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    // onStop 的方法体，由切面调用
    static final void stopVibrating(JoinPoint joinPoint) {
        // Does nothing unless sendVibrator started the loop. Cancelling goes through the cached
        // vibrator only, and the flag is cleared so the next sendVibrator call starts the loop
        // again.
        if (vibrated) {
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.cancel();
            }
            vibrated = false;
        }
    }

    public static void onStop() {
        try {
            // There are no arguments, so the JoinPoint carries only the static part.
            JoinPoint joinPoint = Factory.makeJP(onStopPart, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {joinPoint};
            aspect.around(new OnStopClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // vibrate(Context, long) 的方法体，由切面调用
    static final void vibrateForDuration(final Context activity, long milliseconds, JoinPoint joinPoint) {
        // Fetches the service fresh rather than using the cache, and leaves the vibrated flag
        // untouched.
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * 震动milliseconds毫秒
     */
    public static void vibrate(final Context activity, long milliseconds) {
        try {
            JoinPoint joinPoint = Factory.makeJP(vibrateDurationPart, null, null, activity,
                    Conversions.longObject(milliseconds));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, Conversions.longObject(milliseconds), joinPoint};
            aspect.around(new VibrateDurationClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // vibrate(Context, long[], int) 的方法体，由切面调用
    static final void vibrateWithPattern(final Context activity, long[] pattern, int repeat, JoinPoint joinPoint) {
        // repeat is an index into pattern, or -1. For example, pattern {0, 200, 300} with repeat 0
        // waits 0 ms, vibrates 200 ms, pauses 300 ms, and loops that until cancelled.
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, repeat);
    }

    /**
     * 
     * @param pattern 长度为偶数，奇数位置为震动时间，偶数位置等待时间
     * @param repeat 重复开始的下标，从数组中对应的位置开始重复，-1为不重复
     */
    public static void vibrate(final Context activity, long[] pattern, int repeat) {
        try {
            JoinPoint joinPoint = Factory.makeJP(vibratePatternPart, null, null,
                    new Object[]{activity, pattern, Conversions.intObject(repeat)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, pattern, Conversions.intObject(repeat), joinPoint};
            aspect.around(new VibratePatternClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // virateCancle 的方法体，由切面调用
    static final void cancelVibrate(final Context activity, JoinPoint joinPoint) {
        // Cancels through a freshly fetched service and does not clear vibrated. So after a
        // sendVibrator loop is cancelled here, a new sendVibrator call does nothing until onStop
        // runs.
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }

    public static void virateCancle(final Context activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(virateCanclePart, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, joinPoint};
            aspect.around(new CancelVibrateClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // hasVibrator 的方法体，由切面调用
    static final boolean hasVibratorBody(final Activity activity, JoinPoint joinPoint) {
        // Asks a freshly fetched service rather than the cached one, so it works even if
        // sendVibrator has never run.
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        return vib.hasVibrator();
    }

    /**
     * 是否有震动器
     */
    public static boolean hasVibrator(final Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasVibratorPart, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, joinPoint};
            // The boxed boolean coming back from the advice is unboxed with
            // Conversions.booleanValue.
            return Conversions.booleanValue(aspect.around(new HasVibratorClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不经声明地抛出切面传出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unwrapped, checked or not. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
