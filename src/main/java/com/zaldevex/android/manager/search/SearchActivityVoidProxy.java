/*
 * Around-advice closure that proceeds into onResume for the captured SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidProxy extends AroundClosure {

    public SearchActivityVoidProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity sits in state[0] and the JoinPoint in state[1]; null comes back for the
        // void call.
        SearchActivity.onResume_aroundBody11((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
