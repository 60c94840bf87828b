/*
 * Lets TraceAspect proceed into onPause by passing the stored activity and join point to
 * onPause_aroundBody4.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoPlayActivity$AjcClosure5 extends AroundClosure {
    public VideoPlayActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoPlayActivity.onPause_aroundBody4((VideoPlayActivity) objArr[0], (JoinPoint) objArr[1]);
        return null;
    }
}
