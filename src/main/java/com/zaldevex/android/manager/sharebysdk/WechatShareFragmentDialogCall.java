/*
 * Proceeds into WechatShareUtil.ShareFragment.bindViews, passing the fragment, the Dialog and the
 * JoinPoint from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareFragmentDialogCall extends AroundClosure {
    public WechatShareFragmentDialogCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fragment, Dialog, JoinPoint, and any other order fails the casts at
        // runtime. The result is null because bindViews is void.
        WechatShareUtil.ShareFragment.bindViews(
                ((WechatShareUtil.ShareFragment) (state[0])),
                ((Dialog) (state[1])),
                ((JoinPoint) (state[2]))
        );
        return null;
    }
}
