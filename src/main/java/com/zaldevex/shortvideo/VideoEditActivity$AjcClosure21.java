/*
 * AspectJ around-closure that, when the advice proceeds, takes the activity and join point from
 * its state array and runs initVideoFrameList_aroundBody20.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure21
        extends AroundClosure{
    public VideoEditActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.initVideoFrameList_aroundBody20((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
