/*
 * Around-advice closure whose state holds a HireMaintenanceActivity_ViewBinding and a join point;
 * run passes both to HireMaintenanceActivity_ViewBinding.unbindBody and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireActivityUnbindClosure extends AroundClosure {
    public HireActivityUnbindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HireMaintenanceActivity_ViewBinding.unbindBody((HireMaintenanceActivity_ViewBinding) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
