/*
 * Resumes an intercepted NewsActivity call by passing the activity and JoinPoint, held at state
 * indexes 0 and 1, to the static getSystemBadge and returning its result to the around advice.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the woven body of a NewsActivity method. */
public class NewsActivityReturnClosure6 extends AroundClosure {
    public NewsActivityReturnClosure6(Object[] copy) {
        super(copy);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object activity = state[0];
        Object joinPoint = state[1];
        return NewsActivity.getSystemBadge((NewsActivity) activity, (JoinPoint) joinPoint);
    }
}
