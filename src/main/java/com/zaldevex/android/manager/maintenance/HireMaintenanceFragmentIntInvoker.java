/*
 * Wraps a void call to HireMaintenanceFragment.requestShareCount as an AspectJ around closure. run
 * ignores its args and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireMaintenanceFragmentIntInvoker extends AroundClosure {
    public HireMaintenanceFragmentIntInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        // The count is stored boxed in slot 1, so Conversions.intValue unboxes it. The fragment
        // sits before it and the JoinPoint after it.
        final int value = Conversions.intValue(state[1]);
        final JoinPoint joinPoint = (JoinPoint) state[2];
        HireMaintenanceFragment.requestShareCount(object, value, joinPoint);
        return null;
    }

}
