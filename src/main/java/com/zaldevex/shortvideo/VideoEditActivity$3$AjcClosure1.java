/*
 * AspectJ around-closure for the delete listener: when the advice proceeds, it unpacks the
 * listener, the boxed position and the join point from its state array and runs
 * onDelete_aroundBody0.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$3$AjcClosure1
        extends AroundClosure{
    public VideoEditActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the position boxed, so Conversions.intValue unboxes it.
        VideoEditActivity$3.onDelete_aroundBody0((VideoEditActivity$3)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
