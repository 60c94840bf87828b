/*
 * Proceeding from around advice reaches RecommendRecordFragment.createStartPicker through this
 * closure, using the fragment and JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentCreateStartPickerAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentCreateStartPickerAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.createStartPicker((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        // The advice always gets null back from this closure.
        return null;
    }
}
