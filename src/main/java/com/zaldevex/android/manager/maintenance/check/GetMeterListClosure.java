/*
 * Closure that runs requestMeterList with the presenter, house source code and join point captured
 * by getMeterList, and returns null because the request body is void.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMeterListClosure extends AroundClosure {
    public GetMeterListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckMaintenanceMeterPresenter.requestMeterList((CheckMaintenanceMeterPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
