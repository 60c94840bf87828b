/*
 * Proceeds into WechatShareUtil.ShareFragment.trackOnViewCreated, passing the fragment, View,
 * Bundle and JoinPoint held in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentViewBundleCall extends AroundClosure {
    public WechatShareFragmentViewBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order is fragment, View, Bundle, JoinPoint. Each value is cast as stored, with no null
        // checks, and null is returned afterwards because the target is void.
        WechatShareUtil.ShareFragment.trackOnViewCreated(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((View) (state[1])),
                ((Bundle) (state[2])),
                ((JoinPoint) (state[3]))
        );
        return null;
    }
}
