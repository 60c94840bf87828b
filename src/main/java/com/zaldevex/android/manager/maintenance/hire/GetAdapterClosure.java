/*
 * Around-advice closure that unpacks a HireMaintenanceActivity, a Bundle and a join point, passes
 * them to HireMaintenanceActivity.runOnCreate, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAdapterClosure extends AroundClosure {
    public GetAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.runOnCreate((HireMaintenanceActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
