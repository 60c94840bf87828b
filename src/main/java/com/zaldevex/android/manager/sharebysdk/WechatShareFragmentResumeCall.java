/*
 * Proceeds into WechatShareUtil.ShareFragment.trackOnResume with the fragment from state slot 0
 * and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentResumeCall extends AroundClosure {
    public WechatShareFragmentResumeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call takes no further arguments, and run yields null because trackOnResume has no
        // result.
        WechatShareUtil.ShareFragment.trackOnResume(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((JoinPoint) (state[1]))
        );
        return null;
    }
}
