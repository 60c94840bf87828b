/*
 * When around advice proceeds, run calls DirectorRecommendStatistic.createView and hands its
 * return value straight back to the advice.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class DirectorRecommendStatisticCreateViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public DirectorRecommendStatisticCreateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is read as fragment, LayoutInflater, ViewGroup, Bundle, JoinPoint; a different
        // order throws ClassCastException.
        return DirectorRecommendStatistic.createView((DirectorRecommendStatistic) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
