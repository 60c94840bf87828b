/*
 * Around-advice closure that proceeds into setCurrentIndex on a SearchActivity with a String and
 * an int captured in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityStringIntProxy extends AroundClosure {

    public SearchActivityStringIntProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State has four slots: activity, String, a boxed int unboxed by Conversions.intValue, and
        // the JoinPoint; the void call returns null.
        SearchActivity.setCurrentIndex_aroundBody3((SearchActivity) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
