/*
 * Calls QrCodeScanFragment.saveBitmapBody with the fragment, Context, Bitmap and join point from
 * state slots 0 to 3. The state array must be built in exactly that order. It returns null.
 */
package com.zaldevex.android.manager.recommend;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanBitmapClosure extends AroundClosure {

    public QrScanBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.saveBitmapBody((QrCodeScanFragment) state[0], (Context) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
        return null;
    }
}
