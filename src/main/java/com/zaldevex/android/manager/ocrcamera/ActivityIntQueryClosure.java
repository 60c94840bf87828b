/*
 * run calls GoogleCameraActivity.intQueryBody on the activity in state[0] with the join point in
 * state[1]. It boxes the returned int because AroundClosure.run must return an Object.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntQueryClosure extends AroundClosure {

    public ActivityIntQueryClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(GoogleCameraActivity.intQueryBody((GoogleCameraActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]));
    }
}
