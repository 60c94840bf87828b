package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectOneIndexedListAdvice extends AroundClosure {

    public SearchAspectOneIndexedListAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Ignores the run argument; state slots must stay in order: aspect, boxed int unboxed by
        // Conversions.intValue, list, join point.
        SearchAspectOne.applyIndexedList((SearchAspectOne) this.state[0], Conversions.intValue(this.state[1]), (List) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
