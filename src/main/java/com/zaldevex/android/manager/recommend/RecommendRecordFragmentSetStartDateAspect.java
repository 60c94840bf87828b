/*
 * Lets around advice proceed into RecommendRecordFragment.setStartDate with the fragment, String
 * and JoinPoint, and returns its result.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentSetStartDateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentSetStartDateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Positions must match these casts, or ClassCastException follows.
        return RecommendRecordFragment.setStartDate((RecommendRecordFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
