/*
 * Unpacks the activity, boxed request code, boxed mime type and join point from state, in the
 * order the three-argument startAlbum stored them. It then runs startAlbumBody2 and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumHelper$StartAlbumWithMimeTypeClosure extends AroundClosure {
    public IMAlbumHelper$StartAlbumWithMimeTypeClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumHelper.startAlbumBody2((Activity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
