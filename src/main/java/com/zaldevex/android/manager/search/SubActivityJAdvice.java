package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityJAdvice extends AroundClosure {

    public SubActivityJAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Depends on a two-slot state array; fewer slots throw ArrayIndexOutOfBoundsException when
        // run is invoked.
        GeneralSearchSubActivity.notifyCustomerDataChanged((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
