package com.zaldevex.android.manager.eggs;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets TraceAspect's around advice proceed into TestMainActivity.onCreateBody; the state holds its
 * arguments in order, the join point last.
 */
public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestMainActivity.onCreateBody((TestMainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
