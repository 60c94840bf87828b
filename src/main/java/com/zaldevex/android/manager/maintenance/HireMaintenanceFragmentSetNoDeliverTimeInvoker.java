/*
 * Wraps a call to HireMaintenanceFragment.setNoDeliverTime as an AspectJ around closure. run
 * ignores its args, reads the fragment, the time string and the JoinPoint from state slots 0 to 2,
 * and returns the setter's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentSetNoDeliverTimeInvoker extends AroundClosure {
    public HireMaintenanceFragmentSetNoDeliverTimeInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final String noDeliverTime = (String) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        return HireMaintenanceFragment.setNoDeliverTime(object, noDeliverTime, joinPoint);
    }

}
