/*
 * Run reads the path string and JoinPoint from stored state indexes 0 and 1. It returns the int[]
 * or null from getVideoSizeStringInternal directly, with no boxing.
 */
package com.zaldevex.player.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoUtils$VideoSizeStringClosure extends AroundClosure {
    public VideoUtils$VideoSizeStringClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return VideoUtils.getVideoSizeStringInternal((String) S[0], (JoinPoint) S[1]);
    }
}
