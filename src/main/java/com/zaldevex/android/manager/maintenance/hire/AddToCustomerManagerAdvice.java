/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run passes
 * both to HireMaintenanceActivity.getTypeAdapter and returns its result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddToCustomerManagerAdvice extends AroundClosure {
    public AddToCustomerManagerAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return HireMaintenanceActivity.getTypeAdapter((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
