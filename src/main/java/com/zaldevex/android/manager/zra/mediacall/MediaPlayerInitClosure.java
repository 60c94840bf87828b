/*
 * Lets around advice proceed into MediaPlayerUtil.setUpPlayer. run passes the instance, the
 * context, the resource id unboxed from state[2] with Conversions.intValue, and the join point,
 * then returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MediaPlayerInitClosure extends AroundClosure {
    public MediaPlayerInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaPlayerUtil.setUpPlayer((MediaPlayerUtil) state[0], (Context) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
