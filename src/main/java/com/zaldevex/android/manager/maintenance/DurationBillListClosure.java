/*
 * Captures a presenter, five filter strings, a boxed page number and a JoinPoint. Running it sends
 * the request through requestDurationBillList, with slot 6 unboxed by Conversions.intValue, and
 * the run arguments are ignored.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DurationBillListClosure extends AroundClosure {
    public DurationBillListClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerDurationBillPresenter.requestDurationBillList((CustomerDurationBillPresenter) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], Conversions.intValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}
