/*
 * AspectJ around-closure that runs GeneralSearchActivity.initViews for the activity and join point
 * held in its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchActivityInitViewsAdvice extends AroundClosure {

    public GeneralSearchActivityInitViewsAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 must be the activity and slot 1 the join point, and run returns null after the
        // call.
        Object[] state = this.state;
        GeneralSearchActivity activity = (GeneralSearchActivity)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        GeneralSearchActivity.initViews(activity, joinPoint);
        return null;
    }
}
