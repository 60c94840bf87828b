/*
 * Proceeds into AddOrUpdateMeterActivity.setMeterName and passes its result back to the around
 * advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterSetMeterNameClosure extends AroundClosure {
    public AddOrUpdateMeterSetMeterNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the activity at 0, the meter name at 1 and the join point at 2; the body's
        // return value goes straight back.
        Object[] state = this.state;
        AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity)state[0];
        String meterName = (String)state[1];
        return AddOrUpdateMeterActivity.setMeterName(activity, meterName, (JoinPoint)state[2]);
    }
}
