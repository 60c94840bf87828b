/*
 * Around-advice closure that proceeds into onRangesLoaded on the
 * SearchAllActivity.RangeLoadCallback nested type with an int and a list.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityInnerListAltProxy extends AroundClosure {

    public SearchAllActivityInnerListAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the callback; state[1] is unboxed by Conversions.intValue, state[2] is cast
        // only to raw List, and state[3] is the JoinPoint.
        SearchAllActivity.RangeLoadCallback.onRangesLoaded_aroundBody35((SearchAllActivity.RangeLoadCallback) state[0], Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
