/*
 * Around closure that calls MonitorCertificateActivity.accessDeletepicDialogBody with the captured
 * view and flag, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonitorCertificateActivityBViewCall extends AroundClosure
{
    public MonitorCertificateActivityBViewCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        View view = (View)values[1];
        // The flag arrives boxed in the Object array, so Conversions unboxes it to a primitive
        // boolean before the call.
        boolean flag = Conversions.booleanValue(values[2]);
        JoinPoint joinpoint = (JoinPoint)values[3];
        MonitorCertificateActivity.accessDeletepicDialogBody((MonitorCertificateActivity)target, view, flag, joinpoint);
        return null;
    }
}
