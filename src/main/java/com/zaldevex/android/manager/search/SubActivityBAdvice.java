package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityBAdvice extends AroundClosure {

    public SubActivityBAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Reads the activity from slot 0 and the join point from slot 1; always returns null.
        GeneralSearchSubActivity.notifyHouseDataChanged((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
