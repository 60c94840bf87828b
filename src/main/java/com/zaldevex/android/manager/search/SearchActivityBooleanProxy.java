/*
 * Around-advice closure that proceeds into isBold on a SearchActivity with a captured boolean
 * argument.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityBooleanProxy extends AroundClosure {

    public SearchActivityBooleanProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed by Conversions.booleanValue and the boolean result reboxed by
        // Conversions.booleanObject, since run deals only in Objects; the JoinPoint is state[2].
        return Conversions.booleanObject(SearchActivity.isBold_aroundBody37((SearchActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
