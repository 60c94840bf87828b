package com.zaldevex;

import android.util.Log;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Trace aspect woven around the methods of the app's modules: each advised method runs through
 * {@link #around(ProceedingJoinPoint)}, which runs the method once and logs its signature and
 * how long it took (debug level, when the tag is loggable).
 */
public class TraceAspect {

    private static final String TAG = "TraceAspect";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return proceedTraced(TAG, joinPoint);
    }

    /**
     * Runs the join point and logs its duration under the given tag. Whatever the method returns
     * or throws is handed back unchanged. The other trace aspects of the modules share this.
     */
    static Object proceedTraced(String tag, ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.nanoTime();
        try {
            return joinPoint.proceed();
        } finally {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                long costMs = (System.nanoTime() - start) / 1000000L;
                Log.d(tag, joinPoint.getSignature().toShortString() + " cost " + costMs + "ms");
            }
        }
    }

    public static TraceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.TraceAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TraceAspect();
    }

    public static TraceAspect ajc$perSingletonInstance;
}
