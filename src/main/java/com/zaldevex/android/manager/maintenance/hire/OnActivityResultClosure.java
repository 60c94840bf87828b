/*
 * Around-advice closure that unpacks, in order, a HireMaintenanceActivity, two boxed ints turned
 * back into ints, an Intent and a join point. It passes them to
 * HireMaintenanceActivity.runOnActivityResult and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure {
    public OnActivityResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity.runOnActivityResult((HireMaintenanceActivity) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (Intent) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
