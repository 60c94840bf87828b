/*
 * Proceeds into the static WechatShareUtil.ShareFragment.createWithArguments and returns the
 * object it creates.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentBitmapCall extends AroundClosure {
    public WechatShareFragmentBitmapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No target instance is stored. Slot 0 is a String, slot 1 a Bitmap, slot 2 a boxed
        // boolean unpacked by Conversions.booleanValue, and slot 3 the JoinPoint.
        return WechatShareUtil.ShareFragment.createWithArguments(
                ((String) (state[0])),
                ((Bitmap) (state[1])),
                Conversions.booleanValue(state[2]),
                ((JoinPoint) (state[3])));
    }
}
