/*
 * Lets around advice proceed into RecommendRecordFragment.setEndDate with a String argument,
 * returning its result to the advice.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentSetEndDateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentSetEndDateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds fragment, String, JoinPoint in that order.
        return RecommendRecordFragment.setEndDate((RecommendRecordFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
