/*
 * Lets around advice proceed into RecommendRecordFragment.setStartDateText, passing the String
 * from state[1] and returning that method's result.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentStringAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentStringAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the fragment and state[2] the JoinPoint.
        return RecommendRecordFragment.setStartDateText((RecommendRecordFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
