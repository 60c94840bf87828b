/*
 * Proceeds into WechatShareUtil.ShareFragment.destroyAdvice with the fragment and the JoinPoint
 * held in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentDestroyCall extends AroundClosure {
    public WechatShareFragmentDestroyCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment and slot 1 the JoinPoint. The call is void, so run returns null.
        WechatShareUtil.ShareFragment.destroyAdvice(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((JoinPoint) (state[1]))
        );
        return null;
    }
}
