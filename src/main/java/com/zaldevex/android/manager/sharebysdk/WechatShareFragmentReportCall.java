/*
 * Proceeds into WechatShareUtil.ShareFragment.reportShareTask with the fragment and the JoinPoint
 * held in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentReportCall extends AroundClosure {
    public WechatShareFragmentReportCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment and slot 1 the JoinPoint. The target is void, so null is
        // returned.
        WechatShareUtil.ShareFragment.reportShareTask(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((JoinPoint) (state[1]))
        );
        return null;
    }
}
