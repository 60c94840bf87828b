/*
 * Lets around advice proceed into MaintenanceFragment.pauseBody with the fragment and join point
 * from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenancePauseCall extends AroundClosure {

    public MaintenancePauseCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaintenanceFragment.pauseBody((MaintenanceFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
