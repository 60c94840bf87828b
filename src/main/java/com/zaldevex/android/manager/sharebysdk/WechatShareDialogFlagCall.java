/*
 * Proceeds into WechatShareDialog.onHiddenChangedImpl, rebuilding the primitive boolean argument
 * from its boxed form in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogFlagCall extends AroundClosure {
    public WechatShareDialogFlagCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes slot 1. Slot 0 is the dialog and slot 2 is the
        // JoinPoint.
        WechatShareDialog.onHiddenChangedImpl(((WechatShareDialog)(state[0])),
                Conversions.booleanValue(state[1]),
                ((JoinPoint)(state[2])));
        return null;
    }
}
