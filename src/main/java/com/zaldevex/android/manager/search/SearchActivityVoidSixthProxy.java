/*
 * Around-advice closure that proceeds into onClick for the captured SearchActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityVoidSixthProxy extends AroundClosure {

    public SearchActivityVoidSixthProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This onClick takes no View; state holds only the activity and the JoinPoint, and null is
        // returned.
        SearchActivity.onClick_aroundBody39((SearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
