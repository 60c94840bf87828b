/*
 * Passes window-focus changes on: launched reads the intercepted call's first argument as the
 * focus flag and hands it, with the call's target object, to AppMethodHandle.windowFocus before
 * the call runs. An instance is created in the static block and returned by aspectOf, which throws
 * NoAspectBoundException with the stored cause if creation failed.
 */
package com.zaldevex.ziroombi.performance.apptrace;

import com.zaldevex.ziroombi.activity.AppMethodHandle;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class PageFocusAspect {
    public void launched(ProceedingJoinPoint joinPoint) throws Throwable {
        // The first argument must be a non-null Boolean, or this throws before windowFocus or the
        // method runs.
        boolean hasFocus = (Boolean) joinPoint.getArgs()[0];
        AppMethodHandle.windowFocus(joinPoint.getTarget(), hasFocus);
        // Runs after windowFocus, so the handler sees the focus change before the method body
        // does.
        joinPoint.proceed();
    }

    public static PageFocusAspect aspectOf() {
        if(ajc$perSingletonInstance == null){
            throw new NoAspectBoundException("com.zaldevex.ziroombi.performance.apptrace.PageFocusAspect", ajc$initFailureCause);
        }else {
            return ajc$perSingletonInstance;
        }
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
        ajc$perSingletonInstance = new PageFocusAspect();
    }

    // No initializer here: the static block above has already set it.
    public static PageFocusAspect ajc$perSingletonInstance;

    public void pointCut() {
    }
}
