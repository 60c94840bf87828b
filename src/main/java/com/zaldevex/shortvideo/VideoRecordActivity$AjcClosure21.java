/*
 * AspectJ around closure that calls VideoRecordActivity.onClickFinish_aroundBody20 with the
 * activity, View and JoinPoint, taken in that order from its captured state array; run's args are
 * ignored.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure21 extends AroundClosure {
    public VideoRecordActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onClickFinish_aroundBody20((VideoRecordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
