/*
 * Each public conversion builds a join point from a static part prepared in the static
 * initializer. It packs the context, the value boxed as a Float and that join point into the
 * matching Work closure, then unboxes the advice's result to int. Each Impl rounds by adding 0.5
 * and truncating toward zero. The join-point signatures record the declaring type and file name as
 * DensityUtil, so traces report that name.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * Converts between dp, sp and pixels using the display density (for sp the scaled density, which
 * follows the user's font size). Each public method runs through TraceAspect's around advice; the
 * matching Impl method does the arithmetic.
 */
public class DensityUtil2 {
    /**
     * These are set by the static block before any conversion can run; makeJP reads them on each
     * call.
     */
    private static JoinPoint.StaticPart dip2pxPoint = null;
    private static JoinPoint.StaticPart px2dipPoint = null;
    private static JoinPoint.StaticPart px2spPoint = null;
    private static JoinPoint.StaticPart sp2pxPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Modifiers "9" are public static in AspectJ's hex form, and each trailing number is the
        // source line recorded for that join point.
        Factory factory = new Factory("DensityUtil.java", DensityUtil2.class);
        dip2pxPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "dip2px",
                        "com.zaldevex.ziroomcustomer.im.util.DensityUtil",
                        "android.content.Context:float",
                        "context:dpValue", "", "int"),
                11);

        px2dipPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "px2dip",
                        "com.zaldevex.ziroomcustomer.im.util.DensityUtil",
                        "android.content.Context:float",
                        "context:pxValue", "", "int"),
                19);

        px2spPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "px2sp",
                        "com.zaldevex.ziroomcustomer.im.util.DensityUtil",
                        "android.content.Context:float",
                        "context:pxValue", "", "int"),
                30);

        sp2pxPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "sp2px",
                        "com.zaldevex.ziroomcustomer.im.util.DensityUtil",
                        "android.content.Context:float",
                        "context:spValue", "", "int"),
                41);
    }

    final static int dip2pxImpl(Context context, float dpValue, JoinPoint joinPoint) {
        float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.0, 10dp gives 20.5, which truncates to 20. With density 1.5, 15dp gives
        // 22.5 + 0.5 = 23. For negative input the half is added and not subtracted: -10dp at 1.5
        // gives -14.5, which truncates to -14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        try {
            // The float is boxed because join-point arguments are Objects; the closure array
            // repeats the context, the boxed value and then the join point, the order
            // Dip2pxWork.run reads.
            JoinPoint joinPoint = Factory.makeJP(dip2pxPoint, null, null, context,
                    Conversions.floatObject(dpValue));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The advice returns an Object, so the boxed Integer from Dip2pxWork is unboxed here.
            return Conversions.intValue(aspectOf.around(new Dip2pxWork(
                    new Object[]{context, Conversions.floatObject(dpValue), joinPoint})
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static int px2dipImpl(Context context, float pxValue, JoinPoint joinPoint) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Dividing by density undoes dip2px: 45px at 1.5 gives 30.5, which truncates to 30. A zero
        // density would make the quotient Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(px2dipPoint, null, null, context,
                    Conversions.floatObject(pxValue));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return Conversions.intValue(aspectOf.around(new Px2dipWork(
                    new Object[]{context, Conversions.floatObject(pxValue), joinPoint})
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static int px2spImpl(Context context, float pxValue, JoinPoint joinPoint) {
        // scaledDensity includes the user's font scale. At a scaledDensity of 3.3, 33px gives
        // 10.5, which truncates to 10.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(px2spPoint, null, null, context,
                    Conversions.floatObject(pxValue));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return Conversions.intValue(aspectOf.around(new Px2spWork(
                    new Object[]{context, Conversions.floatObject(pxValue), joinPoint})
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static int sp2pxImpl(Context context, float spValue, JoinPoint joinPoint) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // With a scaledDensity of 3.0, 14sp gives 42.5, which truncates to 42.
        return (int) (spValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sp2pxPoint, null, null, context,
                    Conversions.floatObject(spValue));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return Conversions.intValue(aspectOf.around(new Sp2pxWork(
                    new Object[]{context, Conversions.floatObject(spValue), joinPoint})
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables from the
        // advice pass through without a throws clause or wrapping.
        throw (T) thrown;
    }
}
