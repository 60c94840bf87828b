/*
 * Resumes decrementCount for around advice. The int it returns is boxed by Conversions.intObject,
 * because run's return type is Object.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call and boxes the int result.
public class DealSearchLIntAdvice extends AroundClosure {
    public DealSearchLIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the activity and state[1] is the join point.
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.decrementCount((ZZPayDealSearchActivity) state[0],
                (JoinPoint) state[1]));
    }
}
