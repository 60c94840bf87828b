/*
 * Around-advice closure that proceeds into requestRangeType on a SearchAllActivity with the
 * captured string.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityStringAltProxy extends AroundClosure {

    public SearchAllActivityStringAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the activity, the String, then the JoinPoint; the call is void, so run
        // returns null.
        SearchAllActivity.requestRangeType_aroundBody33((SearchAllActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
