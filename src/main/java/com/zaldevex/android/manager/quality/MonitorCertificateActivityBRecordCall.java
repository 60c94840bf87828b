/*
 * Around closure that passes the captured RecordView to
 * MonitorCertificateActivity.accessDeleteVideoDialogBody on the stored activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import com.zaldevex.android.manager.view.RecordView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityBRecordCall extends AroundClosure
{
    public MonitorCertificateActivityBRecordCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // The slots run in order: activity, RecordView, JoinPoint, fixed by whoever builds the
        // closure.
        Object values[] = state;
        Object target = values[0];
        RecordView recordview = (RecordView)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        MonitorCertificateActivity.accessDeleteVideoDialogBody((MonitorCertificateActivity)target, recordview, joinpoint);
        return null;
    }
}
