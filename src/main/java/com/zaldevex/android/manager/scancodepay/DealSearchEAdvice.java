/*
 * Resumes getRefreshLayout for around advice and hands its return value back unchanged as
 * proceed's result.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to ZZPayDealSearchActivity's body method.
public class DealSearchEAdvice extends AroundClosure {
    public DealSearchEAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the activity and state[1] is the join point.
        Object[] state = this.state;
        return ZZPayDealSearchActivity.getRefreshLayout((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
