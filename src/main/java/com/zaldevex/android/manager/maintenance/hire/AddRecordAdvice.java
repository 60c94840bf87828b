/*
 * Around-advice closure that unpacks its state as a HireMaintenanceActivity, a String and a join
 * point, and returns what HireMaintenanceActivity.setCurrentKey returns for them.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddRecordAdvice extends AroundClosure {
    public AddRecordAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return HireMaintenanceActivity.setCurrentKey((HireMaintenanceActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
