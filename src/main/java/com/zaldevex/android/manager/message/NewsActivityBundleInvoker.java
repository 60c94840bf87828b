/*
 * Runs the static onCreate body with the activity, the saved Bundle and the join point taken from
 * the closure state, returning null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven onCreate body of NewsActivity.
 */
public class NewsActivityBundleInvoker extends AroundClosure {

    public NewsActivityBundleInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // A null Bundle passes through the cast unchanged.
        NewsActivity.onCreateBody(
                (NewsActivity) state[0],
                (android.os.Bundle) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
