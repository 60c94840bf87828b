/*
 * Lets TraceAspect proceed into onCreateViewHolder: it unboxes the stored view type with
 * Conversions.intValue and returns the created holder to the advice.
 */
package com.zaldevex.shortvideo.ui;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoListAdapter$AjcClosure1 extends AroundClosure {
    public VideoListAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return VideoListAdapter
            .onCreateViewHolder_aroundBody0((VideoListAdapter) objArr[0], (ViewGroup) objArr[1], Conversions.intValue(objArr[2]), (JoinPoint) objArr[3]);
    }
}
