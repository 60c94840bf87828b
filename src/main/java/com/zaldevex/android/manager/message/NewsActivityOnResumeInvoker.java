/*
 * Passes the stored activity and join point to the static onResume body and returns null to the
 * caller of run.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven onResume body of NewsActivity.
 */
public class NewsActivityOnResumeInvoker extends AroundClosure {

    public NewsActivityOnResumeInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The slot order is activity, then join point; the run argument is not used.
        NewsActivity.onResumeBody(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
