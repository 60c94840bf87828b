/*
 * Wraps a call to HireMaintenanceFragment.setAuditStatus as an AspectJ around closure. run ignores
 * its args, takes the fragment, the status string and the JoinPoint from state slots 0 to 2, and
 * returns the setter's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentStringJoinPointInvoker extends AroundClosure {
    public HireMaintenanceFragmentStringJoinPointInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final String auditStatus = (String) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        return HireMaintenanceFragment.setAuditStatus(object, auditStatus, joinPoint);
    }

}
