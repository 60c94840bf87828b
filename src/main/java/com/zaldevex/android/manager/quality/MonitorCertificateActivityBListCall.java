/*
 * Around closure that calls MonitorCertificateActivity.accessUploadFileBody with the captured
 * activity and list, then returns null.
 */
package com.zaldevex.android.manager.quality;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityBListCall extends AroundClosure
{
    public MonitorCertificateActivityBListCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Index 1 holds the list and index 2 the join point, both fixed when the closure is built.
        Object values[] = state;
        Object target = values[0];
        List list = (List)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        MonitorCertificateActivity.accessUploadFileBody((MonitorCertificateActivity)target, list, joinpoint);
        return null;
    }
}
