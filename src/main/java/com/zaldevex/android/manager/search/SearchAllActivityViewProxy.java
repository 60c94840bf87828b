/*
 * Around-advice closure that proceeds into showPopup on a SearchAllActivity, passing the captured
 * View.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityViewProxy extends AroundClosure {

    public SearchAllActivityViewProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the activity, state[1] the View and state[2] the JoinPoint; run returns null
        // because showPopup is void.
        SearchAllActivity.showPopup_aroundBody37((SearchAllActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
