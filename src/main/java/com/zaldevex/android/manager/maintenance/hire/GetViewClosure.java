/*
 * Used by viewOf: proceeding calls NewAddHireLifeBillPresenter.getView for the presenter in
 * state[0] and returns the view that presenter stores.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetViewClosure extends AroundClosure {
    public GetViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return NewAddHireLifeBillPresenter.getView((NewAddHireLifeBillPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
