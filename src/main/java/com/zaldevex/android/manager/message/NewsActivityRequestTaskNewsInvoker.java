/*
 * Runs the static requestTaskNews body for the activity held in the closure state, along with its
 * join point, and yields null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven requestTaskNews body of NewsActivity.
 */
public class NewsActivityRequestTaskNewsInvoker extends AroundClosure {

    public NewsActivityRequestTaskNewsInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Two slots are read: activity first, join point second.
        NewsActivity.requestTaskNewsBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
