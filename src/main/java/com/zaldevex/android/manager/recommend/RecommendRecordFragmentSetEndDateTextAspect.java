/*
 * When around advice proceeds, run calls RecommendRecordFragment.setEndDateText with the captured
 * String and hands back the returned value.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentSetEndDateTextAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentSetEndDateTextAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null in state[1] passes through the String cast unchanged.
        return RecommendRecordFragment.setEndDateText((RecommendRecordFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
