/*
 * AspectJ around-closure for the right handle: when the advice proceeds, it unboxes the float in
 * state[1] and runs updateHandlerRightPosition_aroundBody30 with the activity and join point.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure31
        extends AroundClosure{
    public VideoEditActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoEditActivity.updateHandlerRightPosition_aroundBody30((VideoEditActivity)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
