/*
 * Bridges an int-taking GoogleCameraActivity method to TraceAspect. run unboxes state[1] to int,
 * passes the activity and join point from state[0] and state[2], and boxes the int result with
 * Conversions.intObject so it can be returned as an Object.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntArgClosure extends AroundClosure {

    public ActivityIntArgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GoogleCameraActivity.intArgBody((GoogleCameraActivity) state[0], Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]));
    }
}
