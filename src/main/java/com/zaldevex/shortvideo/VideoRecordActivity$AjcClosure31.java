/*
 * AspectJ around closure that calls VideoRecordActivity.onRecordStarted_aroundBody30 with the
 * activity and JoinPoint from its captured state array, ignoring run's args and returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure31 extends AroundClosure {
    public VideoRecordActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onRecordStarted_aroundBody30((VideoRecordActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
