/*
 * Wraps a void call to HireMaintenanceFragment.bindViews as an AspectJ around closure. run ignores
 * its args, passes the fragment from state slot 0 and the JoinPoint from slot 1, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentBindViewsInvoker extends AroundClosure {
    public HireMaintenanceFragmentBindViewsInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        HireMaintenanceFragment.bindViews(object, joinPoint);
        return null;
    }

}
