/*
 * Unpacks the activity, the boxed request code and the join point from state, in the order
 * startAlbum stored them. It runs startAlbumBody0 when the advice runs the closure, then returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumHelper$StartAlbumClosure extends AroundClosure {
    public IMAlbumHelper$StartAlbumClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumHelper.startAlbumBody0((Activity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
