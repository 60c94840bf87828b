/*
 * Resumes getHistoryLimit when around advice proceeds. It boxes the int result with
 * Conversions.intObject so it fits run's Object return type.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call and boxes the int result.
public class DealSearchMIntAdvice extends AroundClosure {
    public DealSearchMIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the activity, then the join point.
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.getHistoryLimit((ZZPayDealSearchActivity) state[0],
                (JoinPoint) state[1]));
    }
}
