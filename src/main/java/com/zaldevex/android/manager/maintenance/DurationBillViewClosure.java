/*
 * Holds a presenter and a JoinPoint. Running it returns the presenter's view through
 * readDurationView, which accessDurationView uses, and the run arguments are ignored.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DurationBillViewClosure extends AroundClosure {
    public DurationBillViewClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomerDurationBillPresenter.readDurationView((CustomerDurationBillPresenter) state[0], (JoinPoint) state[1]);
    }
}
