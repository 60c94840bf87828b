package com.zaldevex;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around trace aspect of the IM repositories. Each advised method runs once
 * through {@link #around(ProceedingJoinPoint)}, which logs its signature and duration.
 */
public class AroundAspect {

    private static final String TAG = "AroundAspect";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return TraceAspect.proceedTraced(TAG, joinPoint);
    }

    public static AroundAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.AroundAspect", ajc$initFailureCause);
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
        ajc$perSingletonInstance = new AroundAspect();
    }

    public static AroundAspect ajc$perSingletonInstance;
}
