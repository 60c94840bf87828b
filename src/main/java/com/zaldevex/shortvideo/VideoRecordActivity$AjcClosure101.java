/*
 * AspectJ around closure that unboxes state[1] with Conversions.booleanValue and calls
 * VideoRecordActivity._access$1202_aroundBody100 with the activity and JoinPoint. It boxes the
 * boolean result with Conversions.booleanObject.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure101 extends AroundClosure {
    public VideoRecordActivity$AjcClosure101(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(VideoRecordActivity._access$1202_aroundBody100((VideoRecordActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
