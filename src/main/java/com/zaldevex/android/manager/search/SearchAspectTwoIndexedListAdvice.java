package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectTwoIndexedListAdvice extends AroundClosure {

    public SearchAspectTwoIndexedListAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Reads only captured state; the int arrives boxed in slot 1, and a reordered state array
        // breaks these casts.
        SearchAspectTwo.applyIndexedList((SearchAspectTwo) this.state[0], Conversions.intValue(this.state[1]), (List) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
