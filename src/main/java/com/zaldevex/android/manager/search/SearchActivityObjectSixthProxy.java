/*
 * Around-advice closure that proceeds into getSuggestAdapter on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectSixthProxy extends AroundClosure {

    public SearchActivityObjectSixthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the adapter object as the static body gives it; state[0] is the activity and
        // state[1] the JoinPoint.
        return SearchActivity.getSuggestAdapter_aroundBody35((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
