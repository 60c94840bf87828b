package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets TraceAspect's around advice proceed into TestMainActivity.disableLog; the state holds its
 * arguments in order, the join point last.
 */
public class CloseLogClosure extends AroundClosure {
    public CloseLogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestMainActivity.disableLog((TestMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
