/*
 * Calls the static getSystemNewsList body with the stored activity and join point and returns its
 * result.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven getSystemNewsList body of NewsActivity.
 */
public class NewsActivitySystemNewsListInvoker extends AroundClosure {

    public NewsActivitySystemNewsListInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The body's value is returned directly, with no Conversions call, so callers of run get
        // it as is.
        return NewsActivity.getSystemNewsList(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
    }
}
