/*
 * Runs the static onDestroy body with the stored activity and join point, yielding null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven onDestroy body of NewsActivity.
 */
public class NewsActivityOnDestroyInvoker extends AroundClosure {

    /**
     * Slot 0 holds the activity and slot 1 the join point; run reads nothing else.
     */
    public NewsActivityOnDestroyInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.onDestroyBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
