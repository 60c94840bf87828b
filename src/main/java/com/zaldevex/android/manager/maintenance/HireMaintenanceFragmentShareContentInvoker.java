/*
 * Wraps a void call to HireMaintenanceFragment.shareContent as an AspectJ around closure. run
 * ignores its args, passes the fragment from state slot 0 and the JoinPoint from slot 1, and
 * returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentShareContentInvoker extends AroundClosure {
    public HireMaintenanceFragmentShareContentInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        HireMaintenanceFragment.shareContent(object, joinPoint);
        return null;
    }

}
