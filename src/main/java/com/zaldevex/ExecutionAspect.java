package com.zaldevex;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Execution trace aspect of the live and IM modules. Each advised method runs once
 * through {@link #around(ProceedingJoinPoint)}, which logs its signature and duration.
 */
public class ExecutionAspect {

    private static final String TAG = "ExecutionAspect";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return TraceAspect.proceedTraced(TAG, joinPoint);
    }

    public static ExecutionAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.ExecutionAspect", ajc$initFailureCause);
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
        ajc$perSingletonInstance = new ExecutionAspect();
    }

    public static ExecutionAspect ajc$perSingletonInstance;
}
