/*
 * Converts between dp and pixels and reads the screen size, with each public call routed through
 * TraceAspect around advice. A public method builds a join point from a static part prepared at
 * class load, packs its arguments and that join point into an Invoke closure, and hands the
 * closure to the aspect. When the advice proceeds, the closure calls the matching package-private
 * body method here, and the boxed result is converted back to the return type.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DensityUtil2{
    /**
     * Set once by the static initializer and read by the public methods; each describes one method
     * execution for the aspect.
     */
    private static JoinPoint.StaticPart dipToPxPoint = null;
    private static JoinPoint.StaticPart devicePxPoint = null;
    private static JoinPoint.StaticPart pxToDipPoint = null;

    static {
        initJoinPoints() ;
    }

    // Builds the static join points that the woven methods report to the aspect
    private static void initJoinPoints() {
        Factory factory  = new Factory("DensityUtil.java" ,DensityUtil2.class);

        dipToPxPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dip2px", "com.zaldevex.android.manager.utils.DensityUtil", "android.content.Context:float", "context:dpValue", "", "int"), 19);

        pxToDipPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "px2dip", "com.zaldevex.android.manager.utils.DensityUtil", "android.content.Context:float", "context:pxValue", "", "int"), 27);

        devicePxPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDevicePx", "com.zaldevex.android.manager.utils.DensityUtil", "android.app.Activity", "activity", "", "[I"), 35);
    }


    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds non-negative
     * results to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    static final int dipToPxValue(Context context, float dpValue, JoinPoint joinPoint) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dipToPxPoint, null, null, context, Conversions.floatObject(dpValue));
            return Conversions.intValue(TraceAspect.aspectOf().around(new InvokeDipToPx(new Object[]{context, Conversions.floatObject(dpValue), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Divides by density with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5,
     * truncated to 10.
     */
    static final int pxToDipValue(Context context, float pxValue, JoinPoint joinPoint) {
        return (int) ((pxValue / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pxToDipPoint, null, null, context, Conversions.floatObject(pxValue));
            return Conversions.intValue(TraceAspect.aspectOf().around(new InvokePxToDip(new Object[]{context, Conversions.floatObject(pxValue), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns width then height, in pixels, of the activity's default display.
     */
    static final int[] readDevicePixels(Activity activity, JoinPoint joinPoint) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static int[] getDevicePx(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(devicePxPoint, null, null, activity);
            return (int[]) TraceAspect.aspectOf().around(new InvokeDevicePx(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is even
        // if checked; the declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
