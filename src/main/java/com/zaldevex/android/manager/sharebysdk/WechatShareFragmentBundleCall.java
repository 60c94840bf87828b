/*
 * Proceeds into WechatShareUtil.ShareFragment.captureContext with the fragment, Bundle and
 * JoinPoint read from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentBundleCall extends AroundClosure {
    public WechatShareFragmentBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are fragment, Bundle, JoinPoint, and a type mismatch surfaces as
        // ClassCastException at these casts. The target is void, so null is returned.
        WechatShareUtil.ShareFragment.captureContext(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((Bundle) (state[1])),
                ((JoinPoint) (state[2]))
        );
        return null;
    }
}
