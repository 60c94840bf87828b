package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectBStringAdvice extends AroundClosure {

    public SearchAspectBStringAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The String argument is taken from slot 1, not from run's argument; the closure always
        // returns null.
        GeneralSearchPresenter.loadRangeMenusAdvice((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
