/*
 * AspectJ around closure that lets TraceAspect's advice proceed into
 * FragmentBitmapCallback.applyBitmap, passing the callback, bitmap and join point from state slots
 * 0 to 2 and returning null for the void body.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareFragmentApplyBitmapClosure extends AroundClosure {
    public ShareFragmentApplyBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FragmentBitmapCallback.applyBitmap((FragmentBitmapCallback) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
