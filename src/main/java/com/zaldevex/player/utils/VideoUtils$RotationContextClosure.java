/*
 * Carries a Context, a Uri and a JoinPoint from VideoUtils.getVideoRoration(Context, Uri) to
 * TraceAspect.around. When called, run ignores its own parameter and reads the stored state at
 * indexes 0, 1 and 2. It then boxes the int result of getVideoRorationContextInternal.
 */
package com.zaldevex.player.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoUtils$RotationContextClosure extends AroundClosure {
    public VideoUtils$RotationContextClosure(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] state) {
        Object[] S;
        S = this.state;
        return Conversions.intObject(VideoUtils.getVideoRorationContextInternal((Context) S[0], (Uri) S[1], (JoinPoint) S[2]));
    }
}
