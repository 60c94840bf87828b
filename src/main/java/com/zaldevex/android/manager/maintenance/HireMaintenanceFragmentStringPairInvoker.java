/*
 * Wraps a void call to HireMaintenanceFragment.applyFilterParams as an AspectJ around closure. run
 * ignores its args, reads the fragment, two strings and the JoinPoint from state slots 0 to 3 in
 * that order, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentStringPairInvoker extends AroundClosure {
    public HireMaintenanceFragmentStringPairInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final String firstText = (String) state[1];
        final String secondText = (String) state[2];
        final JoinPoint joinPoint = (JoinPoint) state[3];
        HireMaintenanceFragment.applyFilterParams(object, firstText, secondText, joinPoint);
        return null;
    }

}
