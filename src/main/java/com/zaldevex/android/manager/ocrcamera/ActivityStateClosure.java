/*
 * Calls GoogleCameraActivity.stateBody with the activity from state[0] and the join point from
 * state[1], handing its result back to TraceAspect's around advice as is.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStateClosure extends AroundClosure {

    public ActivityStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GoogleCameraActivity.stateBody((GoogleCameraActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
