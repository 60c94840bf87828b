/*
 * Around-advice closure that proceeds into onKeywordChanged for a SearchActivity with the captured
 * keyword string.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityStringAltProxy extends AroundClosure {

    public SearchActivityStringAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is activity, keyword, JoinPoint; a null keyword passes the cast, and null is
        // returned for the void call.
        SearchActivity.onKeywordChanged_aroundBody7((SearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
