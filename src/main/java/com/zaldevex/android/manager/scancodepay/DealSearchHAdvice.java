/*
 * Resumes getHistoryKeys for around advice and returns its result directly. The receiver and join
 * point come from state[0] and state[1].
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to ZZPayDealSearchActivity's body method.
public class DealSearchHAdvice extends AroundClosure {
    public DealSearchHAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZZPayDealSearchActivity.getHistoryKeys((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
