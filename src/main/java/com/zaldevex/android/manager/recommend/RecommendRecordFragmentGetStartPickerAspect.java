/*
 * Bridges around advice to RecommendRecordFragment.getStartPicker; whatever that method returns is
 * returned here as well.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetStartPickerAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetStartPickerAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the fragment, then the JoinPoint, in state.
        return RecommendRecordFragment.getStartPicker((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
