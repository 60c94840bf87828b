/*
 * Around-advice closure that returns ShareCenterDialog.showBitmap for the dialog, bitmap and join
 * point captured in its state.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogBitmapReturnClosure extends AroundClosure {
    public DialogBitmapReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array given to run is not read, so arguments passed to proceed cannot replace these.
        Object[] state = this.state;
        return ShareCenterDialog.showBitmap((ShareCenterDialog) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
    }
}
