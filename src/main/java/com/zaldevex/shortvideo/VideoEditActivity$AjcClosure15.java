/*
 * AspectJ around-closure for play: when the advice proceeds, it unpacks the activity and join
 * point from state and runs play_aroundBody14.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure15
        extends AroundClosure{
    public VideoEditActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.play_aroundBody14((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
