/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run returns
 * what HireMaintenanceActivity.getCurrentKey gives for them.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFollowListAdvice extends AroundClosure {
    public GetFollowListAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return HireMaintenanceActivity.getCurrentKey((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
