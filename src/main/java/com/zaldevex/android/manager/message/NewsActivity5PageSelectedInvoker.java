/*
 * Replays the page-selected call: the listener, its boxed int argument and the join point come out
 * of the closure state and go to the static body.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven page-selected body of the page change listener.
 */
public class NewsActivity5PageSelectedInvoker extends AroundClosure {

    public NewsActivity5PageSelectedInvoker(Object[] data) {
        // The state order must be listener, int, join point, matching the body's parameters.
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.PageChangeListener.onPageSelectedBody(
                (NewsActivity.PageChangeListener) state[0],
                Conversions.intValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
