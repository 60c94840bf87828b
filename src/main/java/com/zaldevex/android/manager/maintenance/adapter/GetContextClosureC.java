/*
 * Lets around advice resume contextForInput's lookup: run ignores its args and returns
 * getContextThird's Context for the captured adapter, with state ordered adapter then join point.
 */
package com.zaldevex.android.manager.maintenance.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetContextClosureC extends AroundClosure {
    public GetContextClosureC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DurationBillAdapter.getContextThird((DurationBillAdapter) state[0], (JoinPoint) state[1]);
    }
}
