/*
 * Around-advice closure used by AddHireLifeMeterPresenter.accessView; run reads the presenter from
 * slot 0 and the join point from slot 1 and returns the view through getView.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetLastVisibleClosure extends AroundClosure {
    public GetLastVisibleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return AddHireLifeMeterPresenter.getView((AddHireLifeMeterPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
