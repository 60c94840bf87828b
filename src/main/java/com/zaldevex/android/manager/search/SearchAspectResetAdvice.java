package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectResetAdvice extends AroundClosure {

    public SearchAspectResetAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Two slots only, presenter then join point; nothing from the call is passed back to the
        // caller.
        GeneralSearchPresenter.showSearchTypes((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
