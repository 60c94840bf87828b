/*
 * Lets around advice proceed into RecommendRecordFragment$2.handleEndTimeSelect, supplying the
 * instance, Date, View and JoinPoint taken from state.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragment2DateViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragment2DateViewAspect(Object[] args) {
        // Expects args ordered instance, Date, View, JoinPoint, because run casts them by
        // position.
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendRecordFragment$2.handleEndTimeSelect((RecommendRecordFragment$2) state[0], (Date) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
