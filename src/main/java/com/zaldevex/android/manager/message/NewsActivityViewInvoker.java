/*
 * Runs the static back body with the activity, the View and the join point taken from the closure
 * state, and yields null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven view-click body of NewsActivity.
 */
public class NewsActivityViewInvoker extends AroundClosure {

    public NewsActivityViewInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The state order is activity, View, join point; a null View passes the cast unchanged.
        NewsActivity.backBody(
                (NewsActivity)state[0],
                (android.view.View)state[1],
                (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
