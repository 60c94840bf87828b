/*
 * Proceeds into the static WechatShareUtil.showCenterShareDialog with the share util,
 * FragmentActivity, String, Bitmap, boolean flag and JoinPoint held in state. The args given to
 * run are not read.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareUtilShareAltCall extends AroundClosure {
    public WechatShareUtilShareAltCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six positional slots: 0 WechatShareUtil instance, 1 activity, 2 String, 3 Bitmap, 4 a
        // boxed boolean unpacked by Conversions.booleanValue, and 5 the JoinPoint. The target is
        // void, so null follows.
        WechatShareUtil.showCenterShareDialog(((WechatShareUtil) (state[0])),
                ((FragmentActivity) (state[1])),
                ((String) (state[2])),
                ((Bitmap) (state[3])),
                Conversions.booleanValue(state[4]),
                ((JoinPoint) (state[5])));
        return null;
    }
}
