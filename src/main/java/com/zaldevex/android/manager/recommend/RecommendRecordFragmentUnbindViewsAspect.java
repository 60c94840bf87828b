/*
 * Lets around advice proceed into RecommendRecordFragment.unbindViews with the fragment and
 * JoinPoint held in state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentUnbindViewsAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentUnbindViewsAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.unbindViews((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // No value flows back; the advice gets null.
        return null;
    }
}
