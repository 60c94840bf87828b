/*
 * Around-advice closure that proceeds into requestResultType on a SearchAllActivity with the
 * captured string.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityStringThirdProxy extends AroundClosure {

    public SearchAllActivityStringThirdProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the activity, state[1] the String and state[2] the JoinPoint; the void call
        // returns null.
        SearchAllActivity.requestResultType_aroundBody39((SearchAllActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
