package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityStringResultAdvice extends AroundClosure {

    public SubActivityStringResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Forwards the call's return value as Object; slots are activity, the String argument,
        // then the join point.
        return GeneralSearchSubActivity.setSearchKeyword((GeneralSearchSubActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
