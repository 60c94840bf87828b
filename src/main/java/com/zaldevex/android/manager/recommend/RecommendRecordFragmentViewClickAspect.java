/*
 * Closure through which around advice reaches RecommendRecordFragment.handleTimeClick, with the
 * fragment, the View from state[1] and the JoinPoint.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentViewClickAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentViewClickAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment.handleTimeClick((RecommendRecordFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        // The advice receives null once the call returns.
        return null;
    }
}
