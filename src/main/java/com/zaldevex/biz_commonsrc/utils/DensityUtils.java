/*
 * Converts between dp, sp and pixels and reads a window view's top offset and the display height.
 * Each public method boxes its arguments with Conversions, builds a join point from a static part
 * set up when the class loads, and lets TraceAspect's around advice run a closure that calls the
 * matching package-private worker; the Object returned is unboxed to int. Throwables from the
 * advice are rethrown unchanged.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.app.Activity;
import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dip2pxPoint, null, null, context, Conversions.floatObject(dpValue));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match Dip2pxClosure.run: context, boxed dp value, join point.
            Object[] args = {context, Conversions.floatObject(dpValue), joinPoint};
            // 交由切面的 around 通知执行原方法
            return Conversions.intValue(aspect.around(new Dip2pxClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rounds by adding 0.5 and truncating toward zero: 10 dp at density 2.0 gives 20.5, which
     * becomes 20, and 10.3 dp gives 21.1, which becomes 21. Negative input rounds toward zero
     * instead, so -10 dp gives -19.5, which becomes -19.
     */
    static final int dipToPx(Context context, float dpValue, JoinPoint joinPoint) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * density) + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(px2dipPoint, null, null, context, Conversions.floatObject(pxValue));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, Conversions.floatObject(pxValue), joinPoint};
            return Conversions.intValue(aspect.around(new Px2dipClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 45 px at density 2.0 gives 22.5 + 0.5 = 23. A positive value over a density of 0 would make
     * the quotient infinite, and the int cast turns that into Integer.MAX_VALUE.
     */
    static final int pxToDip(Context context, float pxValue, JoinPoint joinPoint) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((pxValue / density) + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(px2spPoint, null, null, context, Conversions.floatObject(pxValue));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, Conversions.floatObject(pxValue), joinPoint};
            return Conversions.intValue(aspect.around(new Px2spClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Divides by scaled density with the same rounding as pxToDip.
     */
    static final int pxToSp(Context context, float pxValue, JoinPoint joinPoint) {
        // scaledDensity includes the user's font scale, so the result differs from pxToDip
        // whenever text is scaled.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((pxValue / scaledDensity) + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sp2pxPoint, null, null, context, Conversions.floatObject(spValue));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, Conversions.floatObject(spValue), joinPoint};
            return Conversions.intValue(aspect.around(new Sp2pxClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Multiplies by scaled density. For example, 14 sp at scaled density 3 gives 42 + 0.5, which becomes
     * 42.
     */
    static final int spToPx(Context context, float spValue, JoinPoint joinPoint) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((spValue * scaledDensity) + 0.5f);
    }

    public static int getTopBarHeight(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(topBarHeightPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, joinPoint};
            return Conversions.intValue(aspect.around(new TopBarHeightClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * getTop is relative to the found view's parent and is 0 before layout, so the result is only
     * meaningful once the window has been laid out.
     */
    static final int topBarHeight(Activity activity, JoinPoint joinPoint) {
        return activity.getWindow().findViewById(16908290).getTop();
    }

    public static int getDeviceHeight(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deviceHeightPoint, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return Conversions.intValue(aspect.around(new DeviceHeightClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Read from the given context's resources, so the value follows that context's current
     * configuration.
     */
    static final int deviceHeight(Context context, JoinPoint joinPoint) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Same rethrow helper as in ActivityUtils: the erased cast throws the original throwable and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declared above the static block so their null initializers run before initJoinPoints assigns
     * them.
     */
    private static JoinPoint.StaticPart deviceHeightPoint = null;
    private static JoinPoint.StaticPart dip2pxPoint = null;
    private static JoinPoint.StaticPart px2dipPoint = null;
    private static JoinPoint.StaticPart px2spPoint = null;
    private static JoinPoint.StaticPart sp2pxPoint = null;
    private static JoinPoint.StaticPart topBarHeightPoint = null;

    static {
        initJoinPoints();
    }
    static private void initJoinPoints() {
        // Each static part records a method signature and a source line, and every call builds its
        // join point from one of them.
        Factory factory = new Factory("DensityUtil.java", DensityUtils.class);
        dip2pxPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dip2px",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.content.Context:float",
                "context:dpValue", "",
                "int"), 13);
        px2dipPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "px2dip",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.content.Context:float",
                "context:pxValue", "",
                "int"), 21);
        px2spPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "px2sp",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.content.Context:float",
                "context:pxValue", "",
                "int"), 31);
        sp2pxPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "sp2px",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.content.Context:float",
                "context:spValue", "",
                "int"), 41);
        topBarHeightPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "getTopBarHeight",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.app.Activity",
                "activity", "",
                "int"), 46);
        deviceHeightPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "getDeviceHeight",
                "com.zaldevex.biz_commonsrc.utils.DensityUtil",
                "android.content.Context",
                "context", "",
                "int"), 51);
    }
}
