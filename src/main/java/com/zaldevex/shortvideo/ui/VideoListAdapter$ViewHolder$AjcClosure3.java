/*
 * Lets TraceAspect proceed into the holder's getThumbnail and returns its value to the advice.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$ViewHolder$AjcClosure3 extends AroundClosure {
    public VideoListAdapter$ViewHolder$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return VideoListAdapter.ViewHolder.getThumbnail_aroundBody2((VideoListAdapter.ViewHolder) objArr[0], (JoinPoint) objArr[1]);
    }
}
