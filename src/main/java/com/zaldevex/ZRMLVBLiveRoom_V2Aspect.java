package com.zaldevex;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Trace aspect of the live room ZRMLVBLiveRoom_V2. Each advised method runs once
 * through {@link #around(ProceedingJoinPoint)}, which logs its signature and duration.
 */
public class ZRMLVBLiveRoom_V2Aspect {

    private static final String TAG = "LiveRoomV2Aspect";

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return TraceAspect.proceedTraced(TAG, joinPoint);
    }

    public static ZRMLVBLiveRoom_V2Aspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.ZRMLVBLiveRoom_V2Aspect", ajc$initFailureCause);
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
        ajc$perSingletonInstance = new ZRMLVBLiveRoom_V2Aspect();
    }

    public static ZRMLVBLiveRoom_V2Aspect ajc$perSingletonInstance;
}
