/*
 * Lets TraceAspect's around advice run the describeContents body of MovingVanServiceCategory: run
 * ignores its own argument, takes the instance and join point from state slots 0 and 1, and boxes
 * the int result the body returns.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class MovingVanServiceCategory$AjcClosure1 extends AroundClosure {public MovingVanServiceCategory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MovingVanServiceCategory ajc$this = (MovingVanServiceCategory) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return Conversions.intObject(MovingVanServiceCategory.describeContents_aroundBody0(ajc$this, joinPoint));
    }
}
