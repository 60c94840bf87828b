/*
 * Around closure that returns the result of MonitorCertificateActivity.accessUploadCallbackBody
 * for the captured activity, unchanged, to the advice that proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityLCall extends AroundClosure
{
    public MonitorCertificateActivityLCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Only two slots are read: the activity, then the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return MonitorCertificateActivity.accessUploadCallbackBody((MonitorCertificateActivity)target, joinpoint);
    }
}
