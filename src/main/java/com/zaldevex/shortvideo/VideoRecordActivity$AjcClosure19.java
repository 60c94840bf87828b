/*
 * AspectJ around closure that calls VideoRecordActivity.onClickSwitchFlash_aroundBody18 with the
 * activity, View and JoinPoint, taken in that order from its captured state array; run's args are
 * ignored.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure19 extends AroundClosure {
    public VideoRecordActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoRecordActivity.onClickSwitchFlash_aroundBody18((VideoRecordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
