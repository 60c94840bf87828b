/*
 * Lets around advice proceed into RecommendRecordFragment.createEndPicker, passing only the
 * fragment and JoinPoint from state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentCreateEndPickerAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentCreateEndPickerAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the fragment and state[1] the JoinPoint.
        RecommendRecordFragment.createEndPicker((RecommendRecordFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
