package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectInitAdvice extends AroundClosure {

    public SearchAspectInitAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // State holds just the presenter then the join point; the run argument is ignored and null
        // is returned.
        GeneralSearchPresenter.loadTopMenusAdvice((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
