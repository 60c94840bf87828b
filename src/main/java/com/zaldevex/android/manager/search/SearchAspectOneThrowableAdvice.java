package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectOneThrowableAdvice extends AroundClosure {

    public SearchAspectOneThrowableAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Uses the captured state, not the run argument; slot 1 must hold a Throwable or the cast
        // fails.
        SearchAspectOne.applyThrowable((SearchAspectOne) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
