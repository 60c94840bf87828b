package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityMResultAdvice extends AroundClosure {

    public SubActivityMResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Two slots, activity and join point; the returned value is passed back to the caller
        // unchanged.
        return GeneralSearchSubActivity.getSearchKeyword((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
