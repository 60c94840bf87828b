/*
 * Proceeds into WechatShareDialog.onViewCreatedImpl, passing the dialog, View, Bundle and
 * JoinPoint stored in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogViewBundleCall extends AroundClosure {
    public WechatShareDialogViewBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order is dialog, View, Bundle, JoinPoint. Each slot is cast without checks, and null is
        // returned because the target is void.
        WechatShareDialog.onViewCreatedImpl(((WechatShareDialog)(state[0])),
                ((View)(state[1])),
                ((Bundle)(state[2])),
                ((JoinPoint)(state[3])));
        return null;
    }
}
