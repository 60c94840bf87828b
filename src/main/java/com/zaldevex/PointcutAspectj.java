package com.zaldevex;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Trace aspect of the manager dialogs, views and utils. Each advised method runs once
 * through {@link #around(ProceedingJoinPoint)}, which logs its signature and duration.
 */
public class PointcutAspectj {

    private static final String TAG = "PointcutAspectj";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return TraceAspect.proceedTraced(TAG, joinPoint);
    }

    public static PointcutAspectj aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.PointcutAspectj", ajc$initFailureCause);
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
        ajc$perSingletonInstance = new PointcutAspectj();
    }

    public static PointcutAspectj ajc$perSingletonInstance;
}
