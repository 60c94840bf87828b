/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run passes
 * both to HireMaintenanceActivity.initTypeList and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFollowIdAdvice extends AroundClosure {
    public GetFollowIdAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.initTypeList((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
