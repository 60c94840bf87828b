/*
 * Wraps a call to HireMaintenanceFragment.isFilterApplied as an AspectJ around closure. The
 * fragment and JoinPoint come from state slots 0 and 1. The primitive boolean result is boxed with
 * Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireMaintenanceFragmentBooleanInvoker extends AroundClosure {
    public HireMaintenanceFragmentBooleanInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return Conversions.booleanObject(HireMaintenanceFragment.isFilterApplied(object, joinPoint));
    }

}
