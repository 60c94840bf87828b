/*
 * Forwards the activity, a badge view and an unboxed int from the closure state to the static
 * badge view body, then yields null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven badge view body of NewsActivity.
 */
public class NewsActivityBadgeViewInvoker extends AroundClosure {

    public NewsActivityBadgeViewInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // A state array in any other order fails the casts before the body runs.
        NewsActivity.initBadgeViewBody(
                (NewsActivity) state[0],
                (com.zaldevex.android.manager.view.BadgeView) state[1],
                Conversions.intValue(state[2]),
                (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
