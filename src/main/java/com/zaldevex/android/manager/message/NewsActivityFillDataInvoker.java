/*
 * Runs the static fillData body for the activity stored in slot 0, with the join point in slot 1,
 * and yields null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven fillData body of NewsActivity.
 */
public class NewsActivityFillDataInvoker extends AroundClosure {

    /**
     * Takes the two-slot array of activity and join point.
     */
    public NewsActivityFillDataInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.fillDataBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
