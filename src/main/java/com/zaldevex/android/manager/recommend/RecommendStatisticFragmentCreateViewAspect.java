/*
 * Lets around advice proceed into RecommendStatisticFragment.inflateViewAdvice and returns its
 * result unchanged to the advice.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentCreateViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentCreateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold the fragment, LayoutInflater, ViewGroup, Bundle and JoinPoint in exactly
        // that order for these casts.
        return RecommendStatisticFragment.inflateViewAdvice((RecommendStatisticFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
