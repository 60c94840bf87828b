/*
 * Lets around advice proceed into RecommendRecordFragment.fillDataBody with the fragment and
 * JoinPoint stored when the closure was built.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentFillDataAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentFillDataAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.fillDataBody((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // The advice receives null.
        return null;
    }
}
