/*
 * Around-advice closure that proceeds into setupOuterPpw for the SearchAllActivity held in its
 * state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityVoidSecondProxy extends AroundClosure {

    public SearchAllActivityVoidSecondProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need the activity first and the JoinPoint second; nothing comes back from the
        // call, so run returns null.
        SearchAllActivity.setupOuterPpw_aroundBody13((SearchAllActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
