/*
 * Around-advice closure that proceeds into getCurrentIndex on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityIntProxy extends AroundClosure {

    public SearchActivityIntProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxes the int result through Conversions.intObject because run must return an Object;
        // state holds the activity, then the JoinPoint.
        return Conversions.intObject(SearchActivity.getCurrentIndex_aroundBody19((SearchActivity) state[0], (JoinPoint) state[1]));
    }
}
