/*
 * Closure that calls RecommendDownloadActivity.initDataBody with the activity and join point held
 * in state slots 0 and 1. It ignores the arguments given to run and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendDownloadBClosure extends AroundClosure {

    public RecommendDownloadBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RecommendDownloadActivity.initDataBody((RecommendDownloadActivity)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
