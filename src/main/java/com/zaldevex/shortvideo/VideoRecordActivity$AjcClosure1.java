/*
 * AspectJ around closure whose run ignores its args parameter and reads the array captured at
 * construction instead. It calls VideoRecordActivity.start_aroundBody0 with the Context and
 * JoinPoint and returns null.
 */
package com.zaldevex.shortvideo;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure1 extends AroundClosure {
    public VideoRecordActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.start_aroundBody0((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
