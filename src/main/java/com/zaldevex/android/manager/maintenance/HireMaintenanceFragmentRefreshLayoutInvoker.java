/*
 * Wraps a void call to HireMaintenanceFragment.refreshData as an AspectJ around closure. run
 * ignores its args and passes the fragment, the refresh layout object in state slot 1 and the
 * JoinPoint in slot 2. It returns null because the target has no result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentRefreshLayoutInvoker extends AroundClosure {
    public HireMaintenanceFragmentRefreshLayoutInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final com.scwang.smartrefresh.layout.a.j refreshLayout = (com.scwang.smartrefresh.layout.a.j) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        HireMaintenanceFragment.refreshData(object, refreshLayout, joinPoint);
        return null;
    }

}
