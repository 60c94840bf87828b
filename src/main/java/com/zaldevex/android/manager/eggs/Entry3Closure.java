package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets TraceAspect's around advice proceed into TestMainActivity.noOpEntry; the state holds its
 * arguments in order, the join point last.
 */
public class Entry3Closure extends AroundClosure {
    public Entry3Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestMainActivity.noOpEntry((TestMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
