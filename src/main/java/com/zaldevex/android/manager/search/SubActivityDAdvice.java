package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityDAdvice extends AroundClosure {

    public SubActivityDAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // State must hold the activity at index 0; a different type there throws
        // ClassCastException before the call.
        GeneralSearchSubActivity.notifyNewSignDataChanged((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
