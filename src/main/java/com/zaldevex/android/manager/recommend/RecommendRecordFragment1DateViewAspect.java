/*
 * Closure for around advice: proceeding calls RecommendRecordFragment$1.handleStartTimeSelect with
 * the captured instance, Date, View and JoinPoint.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragment1DateViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragment1DateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment$1.handleStartTimeSelect((RecommendRecordFragment$1) state[0], (Date) state[1], (View) state[2], (JoinPoint) state[3]);
        // Nothing is passed back; the advice always receives null.
        return null;
    }
}
