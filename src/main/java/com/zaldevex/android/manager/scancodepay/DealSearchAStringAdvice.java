/*
 * Resumes requestSearch for around advice. The String passed is the one captured in state[1], so
 * args handed to run cannot change it.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its String argument to ZZPayDealSearchActivity.
public class DealSearchAStringAdvice extends AroundClosure {
    public DealSearchAStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayDealSearchActivity.requestSearch((ZZPayDealSearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        // The target is void, so proceed yields null.
        return null;
    }
}
