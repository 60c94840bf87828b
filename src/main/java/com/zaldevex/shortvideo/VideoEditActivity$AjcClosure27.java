/*
 * AspectJ around-closure for clamp that unboxes the float in state[1], runs clamp_aroundBody26 and
 * returns the result.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure27
        extends AroundClosure{
    public VideoEditActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float result is boxed with Conversions.floatObject because run must return an Object
        // to the advice.
        return Conversions.floatObject(VideoEditActivity.clamp_aroundBody26((VideoEditActivity)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
