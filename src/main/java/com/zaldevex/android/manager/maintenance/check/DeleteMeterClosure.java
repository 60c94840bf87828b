/*
 * Closure that unpacks presenter, meterId, houseSourceCode and join point from its captured state
 * and runs requestDeleteMeter; it returns null because that body is void.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMeterClosure extends AroundClosure {
    public DeleteMeterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckMaintenanceMeterPresenter.requestDeleteMeter((CheckMaintenanceMeterPresenter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
