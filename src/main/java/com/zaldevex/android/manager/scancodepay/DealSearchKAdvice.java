/*
 * Resumes getSearchResults when around advice proceeds. It returns that method's result unchanged,
 * with receiver and join point taken from state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to ZZPayDealSearchActivity's body method.
public class DealSearchKAdvice extends AroundClosure {
    public DealSearchKAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZZPayDealSearchActivity.getSearchResults((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
