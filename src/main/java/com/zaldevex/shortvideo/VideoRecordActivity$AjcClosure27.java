/*
 * AspectJ around closure that unboxes state[1] with Conversions.intValue and passes it, with the
 * activity and JoinPoint, to VideoRecordActivity.onError_aroundBody26, returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure27 extends AroundClosure {
    public VideoRecordActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onError_aroundBody26((VideoRecordActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
