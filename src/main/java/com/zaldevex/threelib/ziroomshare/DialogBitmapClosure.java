/*
 * Around-advice closure that, on proceed, returns ShareCenterDialog.applyBitmap for the captured
 * dialog and bitmap.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogBitmapClosure extends AroundClosure {
    public DialogBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the dialog, the bitmap and the join point, in that order.
        Object[] state = this.state;
        return ShareCenterDialog.applyBitmap((ShareCenterDialog) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
    }
}
