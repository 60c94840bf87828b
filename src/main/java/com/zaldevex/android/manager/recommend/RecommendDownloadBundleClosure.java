/*
 * Passes the activity, Bundle and join point from state slots 0, 1 and 2 to
 * RecommendDownloadActivity.onCreateBody. The arguments given to run are ignored, and it returns
 * null.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendDownloadBundleClosure extends AroundClosure {

    public RecommendDownloadBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RecommendDownloadActivity.onCreateBody((RecommendDownloadActivity)state[0] , (Bundle)state[1] , (JoinPoint)state[2]);
        return null;
    }
}
