/*
 * Around-advice closure that proceeds into getSearchCache on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectFifthProxy extends AroundClosure {

    public SearchActivityObjectFifthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passes the returned object straight through; the casts need the activity in state[0] and
        // the JoinPoint in state[1].
        return SearchActivity.getSearchCache_aroundBody33((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
