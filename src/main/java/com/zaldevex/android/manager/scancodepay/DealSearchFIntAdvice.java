/*
 * Resumes incrementCount for around advice. Since run must return an Object, the int result is
 * boxed with Conversions.intObject before proceed returns it.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call and boxes the int result.
public class DealSearchFIntAdvice extends AroundClosure {
    public DealSearchFIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the activity, then the join point.
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.incrementCount((ZZPayDealSearchActivity) state[0],
                (JoinPoint) state[1]));
    }
}
