package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectResultAdvice extends AroundClosure {

    public SearchAspectResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The returned object is forwarded uncast; only the presenter and join point are read from
        // state.
        return GeneralSearchPresenter.getSearchTypes((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
