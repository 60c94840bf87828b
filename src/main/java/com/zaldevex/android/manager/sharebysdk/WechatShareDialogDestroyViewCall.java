/*
 * Proceeds into WechatShareDialog.onDestroyViewImpl with the dialog from state slot 0 and the
 * JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogDestroyViewCall extends AroundClosure {
    public WechatShareDialogDestroyViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call takes no other arguments, and run returns null because the target has no
        // result.
        WechatShareDialog.onDestroyViewImpl(((WechatShareDialog)(state[0])),
                ((JoinPoint)(state[1])));
        return null;
    }
}
