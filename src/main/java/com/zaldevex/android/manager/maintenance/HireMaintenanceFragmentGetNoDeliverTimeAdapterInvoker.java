/*
 * Wraps a call to HireMaintenanceFragment.getNoDeliverTimeAdapter as an AspectJ around closure.
 * run ignores its args, reads the fragment from state slot 0 and the JoinPoint from slot 1, and
 * returns the call's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentGetNoDeliverTimeAdapterInvoker extends AroundClosure {
    public HireMaintenanceFragmentGetNoDeliverTimeAdapterInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return HireMaintenanceFragment.getNoDeliverTimeAdapter(object, joinPoint);
    }

}
