/*
 * Wraps a void call to HireMaintenanceFragment.initAfterCreate as an AspectJ around closure. run
 * ignores its args and passes the fragment, the saved-state Bundle and the JoinPoint from state
 * slots 0 to 2. It returns null since the target has no result.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentBundleInvoker extends AroundClosure {
    public HireMaintenanceFragmentBundleInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final Bundle savedInstanceState = (Bundle) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        HireMaintenanceFragment.initAfterCreate(object, savedInstanceState, joinPoint);
        return null;
    }

}
