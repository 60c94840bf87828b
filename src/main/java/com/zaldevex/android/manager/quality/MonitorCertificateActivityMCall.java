/*
 * Around closure that runs MonitorCertificateActivity.accessSetDefaultCameraBody on the captured
 * activity and returns null, since the body gives no result.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityMCall extends AroundClosure
{
    public MonitorCertificateActivityMCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the activity and slot 1 the join point, both set by the constructor.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        MonitorCertificateActivity.accessSetDefaultCameraBody((MonitorCertificateActivity)target, joinpoint);
        return null;
    }
}
