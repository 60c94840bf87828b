/*
 * Used by PhotoPreviewActivity.onCreate when it hands control to TraceAspect's around advice;
 * state holds the activity, the saved Bundle and the JoinPoint, and run calls onCreateBody with
 * them.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateAroundClosure extends AroundClosure {
    public OnCreateAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoPreviewActivity.onCreateBody((PhotoPreviewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
