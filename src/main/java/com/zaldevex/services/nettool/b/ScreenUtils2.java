package com.zaldevex.services.nettool.b;

import android.content.Context;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen sizes and dp/px conversions for the environment switcher's views, each run through the
 * trace advice.
 */
public class ScreenUtils2 {
    private static JoinPoint.StaticPart dpToPxIntPoint = null;
    private static JoinPoint.StaticPart screenWidthPoint = null;
    private static JoinPoint.StaticPart screenHeightPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ScreenUtils2.java", ScreenUtils2.class);
        String owner = "com.zaldevex.services.nettool.b.ScreenUtils2";
        dpToPxIntPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dpToPxInt", owner, "android.content.Context:float", "context:dp", "", "int"), 20);
        screenWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScreenWidth", owner, "android.content.Context", "context", "", "int"), 40);
        screenHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScreenHeight", owner, "android.content.Context", "context", "", "int"), 45);
    }

    /** dp to px, rounded to the nearest pixel. */
    static final int scaleToInt(Context context, float dp, JoinPoint joinPoint) {
        return (int) (scaleToFloat(context, dp, joinPoint) + 0.5f);
    }

    /** dp to px. */
    static final float scaleToFloat(Context context, float dp, JoinPoint joinPoint) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** px to dp, rounded to the nearest dp. */
    static final int unscaleToInt(Context context, float px, JoinPoint joinPoint) {
        return (int) (unscaleToFloat(context, px, joinPoint) + 0.5f);
    }

    /** px to dp. */
    static final float unscaleToFloat(Context context, float px, JoinPoint joinPoint) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** The screen's width in px. */
    static final int getScreenMetric(Context context, JoinPoint joinPoint) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in px. */
    static final int getOtherScreenMetric(Context context, JoinPoint joinPoint) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPxInt(Context context, float dp) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dpToPxIntPoint, null, null, context, Conversions.floatObject(dp));
            return Conversions.intValue(TraceAspect.aspectOf().around(new ContextFloatIntClosure(new Object[]{context, Conversions.floatObject(dp), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static int getScreenWidth(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(screenWidthPoint, null, null, context);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ContextIntClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static int getScreenHeight(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(screenHeightPoint, null, null, context);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ContextIntLookupClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
