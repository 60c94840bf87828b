/*
 * Lets TraceAspect proceed into getVideoThumbnail for the stored path string and returns its
 * result to the advice.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure5 extends AroundClosure {
    public VideoListAdapter$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return VideoListAdapter.getVideoThumbnail_aroundBody4((VideoListAdapter) objArr[0], (String) objArr[1], (JoinPoint) objArr[2]);
    }
}
