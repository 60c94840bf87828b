/*
 * Bridges a proceed call from around advice to RecommendRecordFragment.initDefaultDates, using the
 * fragment, Bundle and JoinPoint stored in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentBundleAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null to the advice because the call's result is not forwarded.
        RecommendRecordFragment.initDefaultDates((RecommendRecordFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
