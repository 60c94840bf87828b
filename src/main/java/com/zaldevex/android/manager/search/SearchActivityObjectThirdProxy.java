/*
 * Around-advice closure that proceeds into getHeaderView on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectThirdProxy extends AroundClosure {

    public SearchActivityObjectThirdProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The header object is returned unchanged; the activity must be in state[0] and the
        // JoinPoint in state[1].
        return SearchActivity.getHeaderView_aroundBody29((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
