package com.zaldevex;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Method trace aspect of the services module (net tool provider). Each advised method runs once
 * through {@link #around(ProceedingJoinPoint)}, which logs its signature and duration.
 */
public class MethodAspect {

    private static final String TAG = "MethodAspect";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return TraceAspect.proceedTraced(TAG, joinPoint);
    }

    public static MethodAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.MethodAspect", ajc$initFailureCause);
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
        ajc$perSingletonInstance = new MethodAspect();
    }

    public static MethodAspect ajc$perSingletonInstance;
}
