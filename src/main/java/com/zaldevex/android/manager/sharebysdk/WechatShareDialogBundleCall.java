/*
 * Proceeds into the static WechatShareDialog.onCreateDialogImpl for the dialog instance in state
 * and returns its result object.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogBundleCall extends AroundClosure {
    public WechatShareDialogBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the WechatShareDialog, slot 1 the Bundle and slot 2 the JoinPoint. The value
        // from onCreateDialogImpl is returned unchanged.
        return WechatShareDialog.onCreateDialogImpl(((WechatShareDialog)(state[0])),
                ((Bundle)(state[1])),
                ((JoinPoint)(state[2])));
    }
}
