/*
 * Resumes getSearchEditText for around advice and returns that method's result as proceed's value.
 * The receiver and join point are read from state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to ZZPayDealSearchActivity's body method.
public class DealSearchGAdvice extends AroundClosure {
    public DealSearchGAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZZPayDealSearchActivity.getSearchEditText((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
