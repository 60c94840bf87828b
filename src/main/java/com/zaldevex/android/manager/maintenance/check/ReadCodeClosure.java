/*
 * Closure that passes the activity, a String argument and the join point from its state to
 * AddOrUpdateMeterActivity.readCodeBody and returns that result.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadCodeClosure extends AroundClosure {
    public ReadCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AddOrUpdateMeterActivity.readCodeBody((AddOrUpdateMeterActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
