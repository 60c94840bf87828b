/*
 * Lets TraceAspect proceed into onDestroy by passing the stored activity and join point to
 * onDestroy_aroundBody6.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$AjcClosure7 extends AroundClosure {
    public VideoPlayActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoPlayActivity.onDestroy_aroundBody6((VideoPlayActivity) objArr[0], (JoinPoint) objArr[1]);
        return null;
    }
}
