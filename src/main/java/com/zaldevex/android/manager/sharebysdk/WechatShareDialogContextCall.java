/*
 * Proceeds into WechatShareDialog.onAttachImpl with the dialog, the Context and the JoinPoint read
 * from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogContextCall extends AroundClosure {
    public WechatShareDialogContextCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the fixed slot order of dialog, Context, JoinPoint. The target is void,
        // so null is returned.
        WechatShareDialog.onAttachImpl(((WechatShareDialog)(state[0])),
                ((Context)(state[1])),
                ((JoinPoint)(state[2])));
        return null;
    }
}
