/*
 * Closure that returns the presenter's activity through getActivity, reading state[0] as the
 * presenter and state[1] as the join point, the order accessActivity packs them in.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActivityClosure extends AroundClosure {
    public GetActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CheckMaintenanceMeterPresenter.getActivity((CheckMaintenanceMeterPresenter) state[0], (JoinPoint) state[1]);
    }
}
