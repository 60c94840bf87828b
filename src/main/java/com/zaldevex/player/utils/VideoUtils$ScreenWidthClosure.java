/*
 * Carries {activity, point} from VideoUtils.getScreenWight to TraceAspect.around. Run ignores its
 * parameter, uses the stored state in that order, and boxes the int from getScreenWightInternal.
 */
package com.zaldevex.player.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoUtils$ScreenWidthClosure extends AroundClosure {
    public VideoUtils$ScreenWidthClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return Conversions.intObject(VideoUtils.getScreenWightInternal((Activity) S[0], (JoinPoint) S[1]));
    }
}
