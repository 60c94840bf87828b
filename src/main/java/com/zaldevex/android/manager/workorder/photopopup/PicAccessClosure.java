/*
 * Around-advice closure that forwards the popup, context and join point saved by
 * accessStartPicLocalPhotoActivity to runStartPicLocalPhotoActivity when the aspect proceeds.
 */
package com.zaldevex.android.manager.workorder.photopopup;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PicAccessClosure extends AroundClosure{
    public PicAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectPicPopupWindow.runStartPicLocalPhotoActivity((SelectPicPopupWindow) state[0],(Context) state[1],(JoinPoint) state[2]);
        return null;
    }
}
