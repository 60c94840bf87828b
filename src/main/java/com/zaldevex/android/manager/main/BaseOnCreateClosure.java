/*
 * Passes a BaseActivity, a Bundle and a JoinPoint, kept by position in its state array, to
 * BaseActivity.onCreateAdvice when TraceAspect's advice proceeds; run ignores its own arguments
 * and returns null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseOnCreateClosure extends AroundClosure {
    public BaseOnCreateClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        BaseActivity.onCreateAdvice((BaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
