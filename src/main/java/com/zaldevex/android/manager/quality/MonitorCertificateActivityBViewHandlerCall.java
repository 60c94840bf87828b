/*
 * Around closure whose target is a MonitorCertificateActivity.PhotoPreviewListener rather than the
 * activity; it forwards the captured view to previewPhotoBody and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityBViewHandlerCall extends AroundClosure
{
    public MonitorCertificateActivityBViewHandlerCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        // Slot 0 is cast to PhotoPreviewListener below, so the closure must be built with the
        // listener in this slot.
        Object target = values[0];
        View view = (View)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        MonitorCertificateActivity.PhotoPreviewListener.previewPhotoBody((MonitorCertificateActivity.PhotoPreviewListener)target, view, joinpoint);
        return null;
    }
}
