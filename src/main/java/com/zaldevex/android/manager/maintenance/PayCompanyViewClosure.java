/*
 * Holds a presenter and a JoinPoint. Running it returns the presenter's view through readView for
 * accessPayCompanyView, ignoring the run arguments.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayCompanyViewClosure extends AroundClosure {
    public PayCompanyViewClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomerDurationBillPresenter.readView((CustomerDurationBillPresenter) state[0], (JoinPoint) state[1]);
    }
}
