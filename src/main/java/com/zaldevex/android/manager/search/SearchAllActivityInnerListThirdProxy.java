/*
 * Around-advice closure that proceeds into onResultsLoaded on the
 * SearchAllActivity.ResultsLoadCallback nested type with an int and a list.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityInnerListThirdProxy extends AroundClosure {

    public SearchAllActivityInnerListThirdProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the callback, state[1] the boxed int unboxed by Conversions.intValue,
        // state[2] a raw List with unchecked elements, and state[3] the JoinPoint.
        SearchAllActivity.ResultsLoadCallback.onResultsLoaded_aroundBody41((SearchAllActivity.ResultsLoadCallback) state[0], Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
