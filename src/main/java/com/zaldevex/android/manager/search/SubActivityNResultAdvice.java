package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityNResultAdvice extends AroundClosure {

    public SubActivityNResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Hands back the call's result without casting; the caller must cast it to the expected
        // type.
        return GeneralSearchSubActivity.getPresenter((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
