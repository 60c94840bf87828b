/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.getMeterIndexAroundBody and hand its int
 * result back through the closure.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetMeterIndexClosure extends AroundClosure {
    public GetMeterIndexClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, so Conversions.intObject boxes it to fit run's Object
        // return type.
        return Conversions.intObject(AddHireLifeMeterActivity.getMeterIndexAroundBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]));
    }
}
