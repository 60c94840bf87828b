package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityListEAdvice extends AroundClosure {

    public SubActivityListEAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Only the List object itself is type-checked; its elements are not, and run always
        // returns null.
        GeneralSearchSubActivity.createRentBackAdapter((GeneralSearchSubActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
