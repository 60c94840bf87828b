/*
 * Hands the activity and join point kept in the closure state to the static onPause body; the
 * result is null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven onPause body of NewsActivity.
 */
public class NewsActivityOnPauseInvoker extends AroundClosure {

    public NewsActivityOnPauseInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The casts assume the activity is in slot 0 and the join point in slot 1.
        NewsActivity.onPauseBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
