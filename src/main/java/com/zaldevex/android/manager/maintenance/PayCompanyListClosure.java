/*
 * Holds a presenter, a costItemCode and a JoinPoint. Running it calls requestPayCompanyList with
 * these captured values and returns null, ignoring the run arguments.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayCompanyListClosure extends AroundClosure {
    public PayCompanyListClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerDurationBillPresenter.requestPayCompanyList((CustomerDurationBillPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
