/*
 * Around-advice closure that proceeds into applyKeyword on a SearchActivity with the captured
 * keyword.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityStringFourthProxy extends AroundClosure {

    public SearchActivityStringFourthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need the activity, String and JoinPoint in that order in state; null is
        // returned since nothing comes back.
        SearchActivity.applyKeyword_aroundBody3((SearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
