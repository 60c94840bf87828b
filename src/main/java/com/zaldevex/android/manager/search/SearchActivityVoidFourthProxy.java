/*
 * Around-advice closure that proceeds into onStop for the captured SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidFourthProxy extends AroundClosure {

    public SearchActivityVoidFourthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the activity and state[1] the JoinPoint; run returns null since onStop
        // yields nothing.
        SearchActivity.onStop_aroundBody21((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
