/*
 * Proceeds into WechatShareUtil.ShareFragment.createShareDialog for the fragment in state and
 * returns its result object.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentBundleResultCall extends AroundClosure {
    public WechatShareFragmentBundleResultCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the void Bundle closure, this one returns the target's value. Slots are fragment,
        // Bundle, JoinPoint.
        return WechatShareUtil.ShareFragment.createShareDialog(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((Bundle) (state[1])),
                ((JoinPoint) (state[2]))
        );
    }
}
