/*
 * Around-advice closure that proceeds into updateScrollRatio on the
 * SearchAllActivity.ScrollRatioListener nested type with two captured int values.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityInnerIntIntProxy extends AroundClosure {

    public SearchAllActivityInnerIntIntProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the listener; both ints in state[1] and state[2] are unboxed by
        // Conversions.intValue, in that order, before the JoinPoint in state[3].
        SearchAllActivity.ScrollRatioListener.updateScrollRatio_aroundBody17((SearchAllActivity.ScrollRatioListener) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
