/*
 * Lets around advice proceed into PhotoUtils.captureView; PhotoUtils.getViewBitmap fills state as
 * {view, joinPoint}, and run returns the rendered Bitmap.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaptureViewClosure extends AroundClosure {
    public CaptureViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoUtils.captureView((View) state[0], (JoinPoint) state[1]);
    }
}
