/*
 * Closure that runs requestCheckMeter, the body behind saveAndSubmit, with the presenter, house
 * source code and join point, and returns null because that body is void.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveAndSubmitClosure extends AroundClosure {
    public SaveAndSubmitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckMaintenanceMeterPresenter.requestCheckMeter((CheckMaintenanceMeterPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
