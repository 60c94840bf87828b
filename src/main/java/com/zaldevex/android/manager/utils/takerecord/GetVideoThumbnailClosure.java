/*
 * AspectJ around closure for VideoUtils.getVideoThumbnail: it holds the path at index 0 and the
 * join point at index 1, and run returns VideoUtils.retrieveVideoFrame for them.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVideoThumbnailClosure extends AroundClosure {
    public GetVideoThumbnailClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        String str = (String) state2[0];
        return VideoUtils.retrieveVideoFrame(str, (JoinPoint) state2[1]);
    }
}
