/*
 * Around-advice closure that proceeds into saveKeywordCache on a SearchActivity with the captured
 * keyword.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityStringFifthProxy extends AroundClosure {

    public SearchActivityStringFifthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the activity, the String, then the JoinPoint; the call is void, so run
        // returns null.
        SearchActivity.saveKeywordCache_aroundBody5((SearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
