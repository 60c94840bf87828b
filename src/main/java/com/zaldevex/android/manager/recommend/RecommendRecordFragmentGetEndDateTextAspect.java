/*
 * Lets around advice proceed into RecommendRecordFragment.getEndDateText; the result goes back to
 * the advice as an Object.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetEndDateTextAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetEndDateTextAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is cast to the fragment, state[1] to JoinPoint.
        return RecommendRecordFragment.getEndDateText((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
