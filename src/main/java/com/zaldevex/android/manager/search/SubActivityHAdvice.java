package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityHAdvice extends AroundClosure {

    public SubActivityHAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // No catch surrounds the call, so anything it throws leaves run; otherwise null is
        // returned.
        GeneralSearchSubActivity.notifyBusOppDataChanged((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
