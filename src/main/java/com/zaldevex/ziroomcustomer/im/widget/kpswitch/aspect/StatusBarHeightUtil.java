/*
 * Looks up the platform status bar height and caches it, sending every public call through
 * TraceAspect's around advice. getStatusBarHeight builds a join point for the call, packs the
 * context and join point into a closure and hands it to the advice. resolveStatusBarHeight does
 * the lookup against the "android" dimen resource. The cached value and its flag are static, so
 * all callers share them.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;
import android.util.Log;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

public class StatusBarHeightUtil
{
    // Static join point part describing the execution of getStatusBarHeight
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * Becomes true only after a positive resource id is found, so a failed lookup is tried again
     * on the next call.
     */
    private static boolean initialized;
    private static int statusBarHeight;
    
    static {
        initStaticParts();
        initialized = false;
        // Returned unchanged until a resource lookup succeeds.
        statusBarHeight = 50;
    }
    
    private static void initStaticParts() {
        final Factory factory = new Factory("StatusBarHeightUtil.java", StatusBarHeightUtil.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getStatusBarHeight", "com.zaldevex.ziroomcustomer.im.widget.kpswitch.util.StatusBarHeightUtil", "android.content.Context", "context", "", "int"), 36);
    }
    
    // Original body of getStatusBarHeight, run through the around advice
    static final int resolveStatusBarHeight(final Context context, final JoinPoint joinPoint) {
        if (!StatusBarHeightUtil.initialized) {
            final int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists. The default then stays and
            // initialized remains false.
            if (identifier > 0) {
                StatusBarHeightUtil.statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                StatusBarHeightUtil.initialized = true;
                Log.d("StatusBarHeightUtil", String.format("Get status bar height %d", new Object[] { StatusBarHeightUtil.statusBarHeight }));
            }
        }
        return StatusBarHeightUtil.statusBarHeight;
    }
    
    /**
     * Synchronized on the class, so concurrent callers of this method run one at a time.
     */
    public static synchronized int getStatusBarHeight(final Context context) {
        try {
            final JoinPoint makeJP = Factory.makeJP(StatusBarHeightUtil.staticPart, null, null, context);
            final TraceAspect aspectOf = TraceAspect.aspectOf();
            final Object[] state = { context, makeJP };
            // The advice returns an Object, which is unboxed to int here. Anything thrown comes
            // out of rethrow unchanged.
            return Conversions.intValue(aspectOf.around(new StatusBarHeightClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape without being declared. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
