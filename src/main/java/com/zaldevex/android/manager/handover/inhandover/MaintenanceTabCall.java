/*
 * Lets around advice proceed into MaintenanceFragment.tabBody with the fragment and join point
 * from state, returning null afterwards.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MaintenanceTabCall extends AroundClosure {

    public MaintenanceTabCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int argument boxed, so it is unboxed before the call.
        MaintenanceFragment.tabBody((MaintenanceFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
