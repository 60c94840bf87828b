/*
 * Around-advice closure that calls GeneralSearchActivity.readFieldBody with the activity and
 * JoinPoint from state slots 0 and 1. It passes that method's result straight back to the aspect.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityKAdvice extends AroundClosure {
    public ActivityKAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GeneralSearchActivity.readFieldBody((GeneralSearchActivity)state[0], (JoinPoint)state[1]);
    }
}
