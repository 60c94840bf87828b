/*
 * Lets around advice proceed into RecommendRecordFragment.getStartDateText and forwards its
 * result.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetStartDateTextAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetStartDateTextAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fragment sits in state[0] and the JoinPoint in state[1]; run casts both by position.
        return RecommendRecordFragment.getStartDateText((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
