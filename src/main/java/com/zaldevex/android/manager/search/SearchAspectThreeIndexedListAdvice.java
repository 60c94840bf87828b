package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SearchAspectThreeIndexedListAdvice
extends AroundClosure {
    public SearchAspectThreeIndexedListAdvice(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        // Slot 0 is the aspect, 1 a boxed int, 2 a list, 3 the join point; the run argument goes
        // unused.
        SearchAspectThree.applyIndexedList((SearchAspectThree)this.state[0], Conversions.intValue(this.state[1]), (List)this.state[2], (JoinPoint)this.state[3]);
        return null;
    }
}
