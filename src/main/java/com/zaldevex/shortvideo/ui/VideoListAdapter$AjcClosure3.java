/*
 * Lets TraceAspect proceed into onBindViewHolder: it unboxes the stored position and binds it to
 * the adapter's own ViewHolder, returning null for the void method.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoListAdapter$AjcClosure3 extends AroundClosure {
    public VideoListAdapter$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoListAdapter.onBindViewHolder_aroundBody2((VideoListAdapter) objArr[0], (VideoListAdapter.ViewHolder) objArr[1], Conversions.intValue(objArr[2]), (JoinPoint) objArr[3]);
        return null;
    }
}
