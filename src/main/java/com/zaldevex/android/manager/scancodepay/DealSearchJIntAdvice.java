/*
 * Resumes getPageNum for around advice. run can only return an Object, so the int result is boxed
 * through Conversions.intObject; for example, 3 comes back as a boxed 3.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call and boxes the int result.
public class DealSearchJIntAdvice extends AroundClosure {
    public DealSearchJIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.getPageNum((ZZPayDealSearchActivity) state[0],
                (JoinPoint) state[1]));
    }
}
