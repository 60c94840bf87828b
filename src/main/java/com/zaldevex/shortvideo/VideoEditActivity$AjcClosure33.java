/*
 * AspectJ around-closure for formatTime: unboxes the long in state[1], runs
 * formatTime_aroundBody32 and returns its result to the advice.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure33
        extends AroundClosure{
    public VideoEditActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return VideoEditActivity.formatTime_aroundBody32((VideoEditActivity)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    }
}
