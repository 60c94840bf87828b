package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityFAdvice extends AroundClosure {

    public SubActivityFAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The array passed to run is ignored; the activity and join point come from captured
        // state.
        GeneralSearchSubActivity.notifyRentBackDataChanged((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
