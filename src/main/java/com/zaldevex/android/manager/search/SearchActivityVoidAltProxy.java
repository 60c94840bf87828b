/*
 * Around-advice closure that proceeds into onBackPressed for the SearchActivity held in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidAltProxy extends AroundClosure {

    public SearchActivityVoidAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the activity and state[1] the JoinPoint; null is returned because the
        // call is void.
        SearchActivity.onBackPressed_aroundBody13((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
