/*
 * Runs the static requestVersionNews body with the stored activity and join point; null is
 * returned because the body has no result.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven requestVersionNews body of NewsActivity.
 */
public class NewsActivityRequestVersionNewsInvoker extends AroundClosure {

    /**
     * The array given here must hold the activity, then the join point.
     */
    public NewsActivityRequestVersionNewsInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.requestVersionNewsBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
