/*
 * AspectJ around closure that calls VideoRecordActivity.onPause_aroundBody10 with the activity and
 * JoinPoint from its captured state array, ignoring run's args and returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure11 extends AroundClosure {
    public VideoRecordActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onPause_aroundBody10((VideoRecordActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
