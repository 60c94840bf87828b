package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectCStringAdvice extends AroundClosure {

    public SearchAspectCStringAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Three captured slots: presenter, the String passed to the call, then the join point;
        // always returns null.
        GeneralSearchPresenter.requestSearchResults((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
