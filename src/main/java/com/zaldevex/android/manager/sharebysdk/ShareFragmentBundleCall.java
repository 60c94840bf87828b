/*
 * Proceeds into ShareUtil.ShareFragment.captureActivity using the fragment, Bundle and JoinPoint
 * stored in state, ignoring run's args.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentBundleCall extends AroundClosure {
    public ShareFragmentBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be fragment, Bundle, JoinPoint, and run returns null because the target
        // has no result.
        ShareUtil.ShareFragment.captureActivity(((ShareUtil.ShareFragment)(state[0])),
                ((Bundle)(state[1])),
                ((JoinPoint)(state[2])));
        return null;
    }
}
