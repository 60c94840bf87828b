/*
 * Around-advice closure that proceeds into getListView on a SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityObjectFourthProxy extends AroundClosure {

    public SearchActivityObjectFourthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Hands back the static body's result untouched; the activity must sit in state[0] and the
        // JoinPoint in state[1].
        return SearchActivity.getListView_aroundBody31((SearchActivity) state[0], (JoinPoint) state[1]);
    }
}
