/*
 * Lets around advice proceed into MaintenanceFragment.refreshBody with the fragment and join point
 * from state, passing its result straight back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaintenanceRefreshCall extends AroundClosure {

    public MaintenanceRefreshCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaintenanceFragment.refreshBody((MaintenanceFragment) state[0], (JoinPoint) state[1]);
    }
}
