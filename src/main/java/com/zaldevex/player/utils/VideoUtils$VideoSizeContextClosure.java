/*
 * Wraps the Context/Uri size lookup for TraceAspect.around. Run reads context, uri and JoinPoint
 * from stored state indexes 0 to 2. It returns the int[] or null from getVideoSizeContextInternal
 * unchanged.
 */
package com.zaldevex.player.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoUtils$VideoSizeContextClosure extends AroundClosure {
    public VideoUtils$VideoSizeContextClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return VideoUtils.getVideoSizeContextInternal((Context) S[0], (Uri) S[1], (JoinPoint) S[2]);
    }
}
