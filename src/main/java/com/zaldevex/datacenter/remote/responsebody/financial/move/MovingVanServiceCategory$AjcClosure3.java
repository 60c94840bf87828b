/*
 * Carries a MovingVanServiceCategory writeToParcel call into TraceAspect's around advice: run
 * ignores its own argument, reads the instance, Parcel, boxed flags and join point from state
 * slots 0 to 3, unboxes the flags, calls the writing body and returns null since nothing is
 * produced.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MovingVanServiceCategory$AjcClosure3 extends AroundClosure {public MovingVanServiceCategory$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = this.state;
        MovingVanServiceCategory ajc$this = (MovingVanServiceCategory) state[0];
        Parcel dest = (Parcel) state[1];
        int flags = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        MovingVanServiceCategory.writeToParcel_aroundBody2(ajc$this, dest, flags, joinPoint);
        return null;
    }
}
