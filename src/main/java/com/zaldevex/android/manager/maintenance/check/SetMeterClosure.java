/*
 * Closure that passes the activity, two Strings and the join point, taken from state[0] to
 * state[3], to AddOrUpdateMeterActivity.setMeterBody, and returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMeterClosure extends AroundClosure {
    public SetMeterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.setMeterBody((AddOrUpdateMeterActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
