/*
 * Proceeds into WechatShareUtil.ShareFragment.handleShareClick with the fragment, the clicked View
 * and the JoinPoint from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentViewCall extends AroundClosure {
    public WechatShareFragmentViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 carries the View passed to handleShareClick. The target returns nothing, so run
        // returns null.
        WechatShareUtil.ShareFragment.handleShareClick(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((View) (state[1])),
                ((JoinPoint) (state[2]))
        );
        return null;
    }
}
