/*
 * Resumes doOnResume when around advice proceeds. The closure holds two state entries, the
 * activity and its join point, and ignores run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to ZZPayDealSearchActivity's body method.
public class DealSearchAVoidAdvice extends AroundClosure {
    public DealSearchAVoidAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayDealSearchActivity.doOnResume((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
