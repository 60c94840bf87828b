/*
 * Lets TraceAspect proceed into VideoPlayActivity.start: run ignores its argument and takes the
 * context, path and join point from the state array it was built with.
 */
package com.zaldevex.shortvideo;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$AjcClosure1 extends AroundClosure {
    public VideoPlayActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoPlayActivity.start_aroundBody0((Context) objArr[0], (String) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
