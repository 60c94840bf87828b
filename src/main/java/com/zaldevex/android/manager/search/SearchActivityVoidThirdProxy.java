/*
 * Around-advice closure that proceeds into onClearInput for the SearchActivity held in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidThirdProxy extends AroundClosure {

    public SearchActivityVoidThirdProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the activity and state[1] the JoinPoint; the call is void, so run
        // returns null.
        SearchActivity.onClearInput_aroundBody15((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
