package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectEStringResultAdvice extends AroundClosure {

    public SearchAspectEStringResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The String in slot 1 may be null without failing the cast; the result is returned
        // unchanged.
        return GeneralSearchPresenter.setSearchType((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
