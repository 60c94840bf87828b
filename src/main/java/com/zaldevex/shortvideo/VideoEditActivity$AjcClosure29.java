/*
 * AspectJ around-closure for the left handle: when the advice proceeds, it unboxes the float in
 * state[1] and runs updateHandlerLeftPosition_aroundBody28 with the activity and join point.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure29
        extends AroundClosure{
    public VideoEditActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.updateHandlerLeftPosition_aroundBody28((VideoEditActivity)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
