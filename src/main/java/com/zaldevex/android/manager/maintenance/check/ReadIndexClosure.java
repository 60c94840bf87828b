/*
 * Closure that returns what AddOrUpdateMeterActivity.readIndexBody gives for the activity in
 * state[0], with the join point taken from state[1].
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadIndexClosure extends AroundClosure {
    public ReadIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AddOrUpdateMeterActivity.readIndexBody((AddOrUpdateMeterActivity) state[0], (JoinPoint) state[1]);
    }
}
