/*
 * Lets around advice resume contextForGuide's lookup: run ignores its args and returns
 * getContextSecond's Context for the captured adapter, with state ordered adapter then join point.
 */
package com.zaldevex.android.manager.maintenance.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetContextClosureB extends AroundClosure {
    public GetContextClosureB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DurationBillAdapter.getContextSecond((DurationBillAdapter) state[0], (JoinPoint) state[1]);
    }
}
