/*
 * Closure that runs AddOrUpdateMeterActivity.showDialogBody with the activity and join point from
 * its state, and returns null because that body is void.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDialogClosure extends AroundClosure {
    public ShowDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.showDialogBody((AddOrUpdateMeterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
