/*
 * Unpacks the activity (state[0]) and the join point (state[1]) and calls
 * GoogleCameraActivity.resetBody for TraceAspect's around advice, returning null because that body
 * has no result.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResetClosure extends AroundClosure {

    public ActivityResetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.resetBody((GoogleCameraActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
