/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run returns
 * what HireMaintenanceActivity.getPopTypes gives for them.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTotalClosure extends AroundClosure {
    public GetTotalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return HireMaintenanceActivity.getPopTypes((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
