/*
 * Lets around advice proceed into MaintenanceFragment.detachBody with the fragment and join point
 * from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenanceDetachCall extends AroundClosure {

    public MaintenanceDetachCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaintenanceFragment.detachBody((MaintenanceFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
