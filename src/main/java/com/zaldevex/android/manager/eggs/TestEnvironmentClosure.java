package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets TraceAspect's around advice proceed into TestMainActivity.setTestEnvironment; the state holds its
 * arguments in order, the join point last.
 */
public class TestEnvironmentClosure extends AroundClosure {
    public TestEnvironmentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestMainActivity.setTestEnvironment((TestMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
