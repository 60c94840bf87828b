/*
 * Wraps the path-based rotation lookup for TraceAspect.around. Run reads the path string and the
 * JoinPoint from stored state indexes 0 and 1, ignoring its parameter, and boxes the int that
 * getVideoRorationStringInternal returns.
 */
package com.zaldevex.player.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoUtils$RotationStringClosure extends AroundClosure {
    public VideoUtils$RotationStringClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return Conversions.intObject(VideoUtils.getVideoRorationStringInternal((String) S[0], (JoinPoint) S[1]));
    }
}
