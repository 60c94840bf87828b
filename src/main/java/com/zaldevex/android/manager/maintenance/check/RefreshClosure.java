/*
 * Closure that runs AddOrUpdateMeterActivity.refreshBody with the activity and join point from its
 * state, and returns null because that body produces no value.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshClosure extends AroundClosure {
    public RefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.refreshBody((AddOrUpdateMeterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
