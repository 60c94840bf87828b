package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectStringAdvice extends AroundClosure {

    public SearchAspectStringAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Reads presenter, String and join point from state in that order, then returns null;
        // run's argument is unused.
        GeneralSearchPresenter.loadSubMenusAdvice((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
