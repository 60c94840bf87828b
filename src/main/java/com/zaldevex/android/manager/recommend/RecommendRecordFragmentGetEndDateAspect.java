/*
 * Lets around advice proceed into RecommendRecordFragment.getEndDate and returns its value
 * unchanged.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetEndDateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetEndDateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the fragment and JoinPoint from the state array captured at construction.
        return RecommendRecordFragment.getEndDate((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
