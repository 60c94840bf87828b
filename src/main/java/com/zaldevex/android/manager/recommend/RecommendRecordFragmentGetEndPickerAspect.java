/*
 * Proceeding from around advice calls RecommendRecordFragment.getEndPicker here, and the returned
 * object passes straight back.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentGetEndPickerAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentGetEndPickerAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong type in state[0] or state[1] makes the cast throw ClassCastException.
        return RecommendRecordFragment.getEndPicker((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
    }
}
