/*
 * Around-advice closure that proceeds into getSuggestItems on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectAltProxy extends AroundClosure {

    public SearchActivityObjectAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as is; state[0] is the activity and state[1] the JoinPoint.
        return SearchActivity.getSuggestItems_aroundBody25((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
