/*
 * Lets TraceAspect proceed into add by passing the stored adapter, path string and join point to
 * add_aroundBody6.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure7 extends AroundClosure {
    public VideoListAdapter$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoListAdapter.add_aroundBody6((VideoListAdapter) objArr[0], (String) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
