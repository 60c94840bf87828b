package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectThreeStringAdvice extends AroundClosure {

    public SearchAspectThreeStringAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Three Strings sit in slots 1 to 3 in the call's parameter order; swapping them passes
        // the casts silently.
        GeneralSearchPresenter.startSearchSubActivityAdvice((GeneralSearchPresenter) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
