/*
 * AspectJ around-closure for frame: when the advice proceeds, it unpacks the activity and join
 * point from state and runs frame_aroundBody22.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure23
        extends AroundClosure{
    public VideoEditActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.frame_aroundBody22((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
