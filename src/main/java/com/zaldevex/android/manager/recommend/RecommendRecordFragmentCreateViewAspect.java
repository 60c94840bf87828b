/*
 * Lets around advice proceed into RecommendRecordFragment.inflateContentView and returns its
 * result to the advice unchanged.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentCreateViewAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentCreateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five state slots, in order: fragment, LayoutInflater, ViewGroup, Bundle, JoinPoint.
        return RecommendRecordFragment.inflateContentView((RecommendRecordFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
