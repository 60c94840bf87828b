/*
 * Gives TraceAspect's around advice a way to run GoogleCameraActivity.resultBody. The activity
 * sits in state[0], the join point in state[1], and the body's result is returned unchanged.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResultClosure extends AroundClosure {

    public ActivityResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GoogleCameraActivity.resultBody((GoogleCameraActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
