/*
 * Around-advice closure that proceeds into initUI for the SearchAllActivity held in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityVoidProxy extends AroundClosure {

    public SearchAllActivityVoidProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the activity and state[1] the JoinPoint; null is returned for the void
        // call.
        SearchAllActivity.initUI_aroundBody11((SearchAllActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
