/*
 * Closure that calls AddOrUpdateMeterActivity.validateBody with the activity and join point from
 * its state, and boxes its boolean with Conversions.booleanObject so the advice receives a
 * Boolean.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ValidateClosure extends AroundClosure {
    public ValidateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(AddOrUpdateMeterActivity.validateBody((AddOrUpdateMeterActivity) state[0], (JoinPoint) state[1]));
    }
}
