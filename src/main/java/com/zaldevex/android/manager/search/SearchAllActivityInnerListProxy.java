/*
 * Around-advice closure that proceeds into onListLoaded on the SearchAllActivity.ListLoadCallback
 * nested type with an int and a list.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityInnerListProxy extends AroundClosure {

    public SearchAllActivityInnerListProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is callback, boxed int unboxed by Conversions.intValue, raw List, JoinPoint;
        // the void call returns null.
        SearchAllActivity.ListLoadCallback.onListLoaded_aroundBody29((SearchAllActivity.ListLoadCallback) state[0], Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
