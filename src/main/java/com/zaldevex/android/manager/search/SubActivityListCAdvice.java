package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityListCAdvice extends AroundClosure {

    public SubActivityListCAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // The raw List cast checks no element type; a list of the wrong content fails only when
        // read.
        GeneralSearchSubActivity.createNewSignAdapter((GeneralSearchSubActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
