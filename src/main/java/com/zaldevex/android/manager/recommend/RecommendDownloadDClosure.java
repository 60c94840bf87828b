/*
 * Returns RecommendDownloadActivity.getPresenterBody's value for the activity and join point held
 * in state slots 0 and 1. The arguments passed to run are not used by this closure.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendDownloadDClosure extends AroundClosure {

    public RecommendDownloadDClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return RecommendDownloadActivity.getPresenterBody((RecommendDownloadActivity)state[0] , (JoinPoint)state[1]);
    }
}
