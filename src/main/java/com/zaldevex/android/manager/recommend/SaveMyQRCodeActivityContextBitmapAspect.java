/*
 * Closure that, when around advice proceeds, calls SaveMyQRCodeActivity.writeImageToGallery with
 * the activity, a Context, a Bitmap and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.recommend;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;

public class SaveMyQRCodeActivityContextBitmapAspect extends org.aspectj.runtime.internal.AroundClosure {
    public SaveMyQRCodeActivityContextBitmapAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Context in state[1] occupies a slot apart from the activity in state[0]; both are
        // cast by position.
        SaveMyQRCodeActivity.writeImageToGallery((SaveMyQRCodeActivity) state[0], (Context) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
        return null;
    }
}
