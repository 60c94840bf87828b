/*
 * Around-advice closure that proceeds into getFooterView on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectSecondProxy extends AroundClosure {

    public SearchActivityObjectSecondProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed through unchanged; the casts require the activity first and the
        // JoinPoint second in state.
        return SearchActivity.getFooterView_aroundBody27((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
