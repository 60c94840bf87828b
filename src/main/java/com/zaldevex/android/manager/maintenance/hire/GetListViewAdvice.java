/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run passes
 * both to HireMaintenanceActivity.initTitleViews and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetListViewAdvice extends AroundClosure {
    public GetListViewAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.initTitleViews((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
