/*
 * Lets around advice proceed into MaintenanceFragment.destroyBody with the fragment and join point
 * from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenanceDestroyCall extends AroundClosure {

    public MaintenanceDestroyCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaintenanceFragment.destroyBody((MaintenanceFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
