/*
 * Around-advice closure used by AddHireLifeMeterPresenter.start; run calls doStart, whose body is
 * empty, with the presenter and join point, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindViewClosure extends AroundClosure {
    public FindViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddHireLifeMeterPresenter.doStart((AddHireLifeMeterPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
