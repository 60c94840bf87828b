/*
 * Around-advice closure whose state holds a HireMaintenanceActivity and a join point; run passes
 * both to HireMaintenanceActivity.createFragments and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetButtonAdvice extends AroundClosure {
    public GetButtonAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.createFragments((HireMaintenanceActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
