/*
 * Lets around advice proceed into RecommendRecordFragment.reloadReport with the fragment and
 * JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentReloadReportAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentReloadReportAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.reloadReport((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // The advice always receives null from this closure.
        return null;
    }
}
