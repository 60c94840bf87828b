/*
 * Closure that calls RecommendDownloadActivity.initViewsBody with the activity and join point held
 * in state slots 0 and 1. It ignores the arguments given to run and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendDownloadAClosure extends AroundClosure {

    public RecommendDownloadAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RecommendDownloadActivity.initViewsBody((RecommendDownloadActivity)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
