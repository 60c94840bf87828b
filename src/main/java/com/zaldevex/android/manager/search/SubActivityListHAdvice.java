package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityListHAdvice extends AroundClosure {

    public SubActivityListHAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Takes the List from slot 1 without checking its elements; run's own argument is ignored
        // entirely.
        GeneralSearchSubActivity.createOwnerAdapter((GeneralSearchSubActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
