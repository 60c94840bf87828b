/*
 * AspectJ around closure that unboxes state[1] and state[2] with Conversions.longValue and
 * state[3] with Conversions.intValue. It passes them, with the activity and JoinPoint, to
 * VideoRecordActivity.onSectionRecording_aroundBody32 and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure33 extends AroundClosure {
    public VideoRecordActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onSectionRecording_aroundBody32((VideoRecordActivity) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
