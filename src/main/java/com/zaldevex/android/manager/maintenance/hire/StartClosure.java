/*
 * Used by start: proceeding runs NewAddHireLifeBillPresenter.startBody, which has an empty body,
 * with the presenter and join point, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure extends AroundClosure {
    public StartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NewAddHireLifeBillPresenter.startBody((NewAddHireLifeBillPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
