package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityOResultAdvice extends AroundClosure {

    public SubActivityOResultAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Result is returned as Object; state has only the activity and join point, read in that
        // order.
        return GeneralSearchSubActivity.getPopupWindow((GeneralSearchSubActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
