package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectFResultAdvice extends AroundClosure {

    public SearchAspectFResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Result passes through uncast; reordering the two state slots would make the presenter
        // cast fail.
        return GeneralSearchPresenter.getSearchCell((GeneralSearchPresenter) this.state[0], (JoinPoint) this.state[1]);
    }
}
