/*
 * AspectJ around-closure for onPause: when the advice proceeds, it unpacks the activity and join
 * point from its state array and runs onPause_aroundBody10.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure11
        extends AroundClosure{
    public VideoEditActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.onPause_aroundBody10((VideoEditActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
