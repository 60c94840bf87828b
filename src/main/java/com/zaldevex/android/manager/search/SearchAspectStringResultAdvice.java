package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectStringResultAdvice extends AroundClosure {

    public SearchAspectStringResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Passes the method's return value straight through as Object, so the caller must cast it
        // back.
        return GeneralSearchPresenter.findTypeIdByUrl((GeneralSearchPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
