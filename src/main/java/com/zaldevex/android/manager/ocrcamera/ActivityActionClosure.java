/*
 * Lets TraceAspect's around advice invoke GoogleCameraActivity.actionBody with the activity in
 * state[0] and the join point in state[1]. It returns null since that body returns nothing.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityActionClosure extends AroundClosure {

    public ActivityActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.actionBody((GoogleCameraActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
