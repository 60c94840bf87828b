/*
 * Closure that returns the presenter's view through getView, reading its state in the order
 * accessView packs it: presenter first, join point second.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetViewClosure extends AroundClosure {
    public GetViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CheckMaintenanceMeterPresenter.getView((CheckMaintenanceMeterPresenter) state[0], (JoinPoint) state[1]);
    }
}
