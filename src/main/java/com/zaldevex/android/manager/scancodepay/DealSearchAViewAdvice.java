/*
 * Resumes handleClick for around advice. It forwards the receiver, the View and the join point
 * held at indices 0, 1 and 2 of the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its View argument to ZZPayDealSearchActivity.
public class DealSearchAViewAdvice extends AroundClosure {
    public DealSearchAViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZZPayDealSearchActivity.handleClick((ZZPayDealSearchActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The target is void, so proceed yields null.
        return null;
    }
}
