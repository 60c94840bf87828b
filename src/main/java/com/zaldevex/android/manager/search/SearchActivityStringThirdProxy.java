/*
 * Around-advice closure that proceeds into showToastMessage on a SearchActivity with the captured
 * message text.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityStringThirdProxy extends AroundClosure {

    public SearchActivityStringThirdProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity, message and JoinPoint must fill state[0] to state[2] in that order; null
        // is returned for the void call.
        SearchActivity.showToastMessage_aroundBody9((SearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
