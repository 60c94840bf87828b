package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectIndexedAdvice extends AroundClosure {

    public SearchAspectIndexedAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 1 holds the int boxed as an Object, unboxed by Conversions.intValue; the run
        // argument is never read.
        GeneralSearchPresenter.selectSearchTypeAdvice((GeneralSearchPresenter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
