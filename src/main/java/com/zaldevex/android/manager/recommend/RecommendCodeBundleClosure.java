/*
 * Passes the fragment, Bundle and join point from state slots 0, 1 and 2 to
 * RecommendCodeFragment.onActivityCreatedBody. The arguments given to run are ignored, and it
 * returns null.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeBundleClosure extends AroundClosure {

    public RecommendCodeBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendCodeFragment.onActivityCreatedBody((RecommendCodeFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
