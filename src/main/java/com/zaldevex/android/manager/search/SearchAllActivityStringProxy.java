/*
 * Around-advice closure that proceeds into requestSearchType on a SearchAllActivity with the
 * captured string.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityStringProxy extends AroundClosure {

    public SearchAllActivityStringProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the activity, String and JoinPoint in that order; null is returned
        // since the call yields nothing.
        SearchAllActivity.requestSearchType_aroundBody27((SearchAllActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
