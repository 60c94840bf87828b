/*
 * Carries {activity, point} from VideoUtils.getScreenHeight to TraceAspect.around. Run ignores its
 * parameter, uses the stored state in that order, and boxes the int from getScreenHeightInternal.
 */
package com.zaldevex.player.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoUtils$ScreenHeightClosure extends AroundClosure {
    public VideoUtils$ScreenHeightClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return Conversions.intObject(VideoUtils.getScreenHeightInternal((Activity) S[0], (JoinPoint) S[1]));
    }
}
