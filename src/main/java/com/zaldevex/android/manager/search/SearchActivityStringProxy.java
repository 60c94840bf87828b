/*
 * Around-advice closure that proceeds into requestSearch on a SearchActivity with the captured
 * query string.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityStringProxy extends AroundClosure {

    public SearchActivityStringProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state order is activity, String, JoinPoint; the call is void, so null is returned.
        SearchActivity.requestSearch_aroundBody5((SearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
