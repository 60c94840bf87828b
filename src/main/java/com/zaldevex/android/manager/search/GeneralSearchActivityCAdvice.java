package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class GeneralSearchActivityCAdvice extends AroundClosure {

    public GeneralSearchActivityCAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 0 must be the GeneralSearchActivity and slot 1 the join point; null is always
        // returned.
        GeneralSearchActivity.refreshOnResume((GeneralSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
