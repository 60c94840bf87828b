package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: unboxes the int argument, forwards the call and boxes the int result.
public class DealSearchAIntArgAdvice extends AroundClosure {
    public DealSearchAIntArgAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is activity, boxed int, JoinPoint in that order; the int is unboxed for the call
        // and the result boxed for run.
        return Conversions.intObject(ZZPayDealSearchActivity.setCount((ZZPayDealSearchActivity) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
