package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectEResultAdvice extends AroundClosure {

    public SearchAspectEResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // No arguments beyond the presenter and join point; the result is returned to the caller
        // as is.
        return GeneralSearchPresenter.getRangeList((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
