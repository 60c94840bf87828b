/*
 * Proceeds into WechatShareUtil.ShareFragment.loadArguments with the fragment from slot 0 and the
 * JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentPlainCall extends AroundClosure {
    public WechatShareFragmentPlainCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state supplies values, and run returns null because loadArguments returns nothing.
        WechatShareUtil.ShareFragment.loadArguments(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((JoinPoint) (state[1]))
        );
        return null;
    }
}
