/*
 * Proceeds into WechatShareDialog.onDismissClickImpl with the dialog, the View and the JoinPoint
 * from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogViewCall extends AroundClosure {
    public WechatShareDialogViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is the View handed to onDismissClickImpl. The call returns nothing, so run yields
        // null.
        WechatShareDialog.onDismissClickImpl(((WechatShareDialog)(state[0])),
                ((View)(state[1])),
                ((JoinPoint)(state[2])));
        return null;
    }
}
