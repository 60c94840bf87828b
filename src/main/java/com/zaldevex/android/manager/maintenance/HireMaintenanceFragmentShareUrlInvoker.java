/*
 * Wraps a call to HireMaintenanceFragment.setShareUrl as an AspectJ around closure. run ignores
 * its args, casts state slot 1 to HireMaintenanceBean.ShareUrl between the fragment in slot 0 and
 * the JoinPoint in slot 2, and returns the setter's result.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.HireMaintenanceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentShareUrlInvoker extends AroundClosure {
    public HireMaintenanceFragmentShareUrlInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final HireMaintenanceBean.ShareUrl shareUrl = (HireMaintenanceBean.ShareUrl) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        return HireMaintenanceFragment.setShareUrl(object, shareUrl, joinPoint);
    }

}
