/*
 * Around-advice closure that runs ShareCenterDialog$2.resizeBitmap on proceed. It passes the
 * callback, bitmap and join point captured in its state.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapOverClosure extends AroundClosure {
    public BitmapOverClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog$2.resizeBitmap((ShareCenterDialog$2) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        // The wrapped method is void, so the closure returns null.
        return null;
    }
}
