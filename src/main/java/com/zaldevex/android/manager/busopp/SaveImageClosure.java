/*
 * Around-advice closure for saveImageToGallery; run casts its four state entries in the order
 * activity, context, bitmap and join point, calls saveBitmapToGalleryImpl with them, and returns
 * null.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveImageClosure extends AroundClosure {
    public SaveImageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardShareActivity.saveBitmapToGalleryImpl((CardShareActivity)state[0], (Context)state[1], (Bitmap)state[2], (JoinPoint)state[3]);
        return null;
    }
}
