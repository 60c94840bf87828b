/*
 * Around-advice closure that unpacks a HireMaintenanceActivity, a String and a join point, passes
 * them to HireMaintenanceActivity.callUpdatePopList, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchPresenterImpl extends AroundClosure {
    public SearchPresenterImpl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.callUpdatePopList((HireMaintenanceActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
