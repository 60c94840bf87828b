/*
 * Closure that runs RecommendRecordFragment.findViewBody when around advice proceeds, reading the
 * fragment from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentFindViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentFindViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.findViewBody((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // The advice receives null.
        return null;
    }
}
