/*
 * Lets AspectJ around advice proceed into UpdateMeterInfoActivity.readIntValueBody. The int result
 * is boxed, since run must return an Object.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMeterInfoIntReturnClosure extends AroundClosure {
    public UpdateMeterInfoIntReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the activity and slot 1 the join point.
        Object[] state = this.state;
        return Conversions.intObject(UpdateMeterInfoActivity.readIntValueBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]));
    }
}
