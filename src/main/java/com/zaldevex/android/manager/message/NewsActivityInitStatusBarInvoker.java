/*
 * Runs the static initStatusBar body with the stored activity and join point, and yields null
 * because the body has no result.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven initStatusBar body of NewsActivity.
 */
public class NewsActivityInitStatusBarInvoker extends AroundClosure {


    /**
     * Expects a two-slot array: activity, then join point.
     */
    public NewsActivityInitStatusBarInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.initStatusBarBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
