/*
 * Proceeds into WechatShareUtil.ShareFragment.setClickListeners with the fragment in slot 0 and
 * the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentClickListenersCall extends AroundClosure {
    public WechatShareFragmentClickListenersCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No other arguments are needed, and null is returned because the target has no result.
        WechatShareUtil.ShareFragment.setClickListeners(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((JoinPoint) (state[1])));
        return null;
    }
}
