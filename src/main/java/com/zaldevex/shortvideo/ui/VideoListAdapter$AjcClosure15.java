/*
 * Lets TraceAspect proceed into getList and returns the adapter's list to the advice.
 */
package com.zaldevex.shortvideo.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure15 extends AroundClosure {
    public VideoListAdapter$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return VideoListAdapter.getList_aroundBody14((VideoListAdapter) objArr[0], (JoinPoint) objArr[1]);
    }
}
