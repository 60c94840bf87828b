package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectFStringResultAdvice extends AroundClosure {

    public SearchAspectFStringResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Forwards the call's result as Object; slots are presenter, String, join point, and run's
        // argument is ignored.
        return GeneralSearchPresenter.setSearchTypeTitle((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
