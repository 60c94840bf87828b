/*
 * Lets TraceAspect proceed into getOnDeleteListener and returns the listener, possibly null, to
 * the advice.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure17 extends AroundClosure {
    public VideoListAdapter$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return VideoListAdapter.getOnDeleteListener_aroundBody16((VideoListAdapter) objArr[0], (JoinPoint) objArr[1]);
    }
}
