package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectDResultAdvice extends AroundClosure {

    public SearchAspectDResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Returns whatever the call yields, unchanged; state holds exactly two slots, presenter
        // then join point.
        return GeneralSearchPresenter.getView((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
