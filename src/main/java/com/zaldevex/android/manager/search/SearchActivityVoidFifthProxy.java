/*
 * Around-advice closure that proceeds into onDestroy for the SearchActivity held in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidFifthProxy extends AroundClosure {

    public SearchActivityVoidFifthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need the activity first and the JoinPoint second; the void call leaves null to
        // return.
        SearchActivity.onDestroy_aroundBody23((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
