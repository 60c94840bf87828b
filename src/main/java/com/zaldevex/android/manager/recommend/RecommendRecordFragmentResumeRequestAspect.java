/*
 * Lets around advice proceed into RecommendRecordFragment.resumeRequest, using the fragment in
 * state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentResumeRequestAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentResumeRequestAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.resumeRequest((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // Null is returned to the advice.
        return null;
    }
}
