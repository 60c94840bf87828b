/*
 * Lets around advice proceed into RecommendRecordFragment.getStartDate, returning that method's
 * result to the advice without change.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetStartDateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetStartDateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from state, ordered fragment then JoinPoint.
        return RecommendRecordFragment.getStartDate((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
