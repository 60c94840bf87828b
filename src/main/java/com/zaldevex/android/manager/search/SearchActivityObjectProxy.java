/*
 * Around-advice closure that proceeds into getCurrentType on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectProxy extends AroundClosure {

    public SearchActivityObjectProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The returned object goes straight back to the advice; state[0] is the activity and
        // state[1] the JoinPoint.
        return SearchActivity.getCurrentType_aroundBody17((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
