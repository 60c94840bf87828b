/*
 * Proceeds into WechatShareUtil.ShareFragment.trackHiddenChanged, rebuilding its primitive boolean
 * argument from the boxed value in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentFlagCall extends AroundClosure {
    public WechatShareFragmentFlagCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes slot 1, since only a Boolean can sit in the Object
        // array. Slot 0 is the fragment and slot 2 is the JoinPoint.
        WechatShareUtil.ShareFragment.trackHiddenChanged(
                ((WechatShareUtil.ShareFragment) (state[0])),
                Conversions.booleanValue(state[1]),
                ((JoinPoint) (state[2]))
        );
        return null;
    }
}
