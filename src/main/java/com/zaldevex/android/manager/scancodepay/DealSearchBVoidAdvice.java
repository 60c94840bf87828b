/*
 * Resumes setupViews when around advice proceeds. It casts state[0] to the activity and state[1]
 * to the join point, and run's args are unused.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to ZZPayDealSearchActivity's body method.
public class DealSearchBVoidAdvice extends AroundClosure {
    public DealSearchBVoidAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayDealSearchActivity.setupViews((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
