/*
 * Proceeds into ShareUtil.ShareFragment.trackViewCreated, passing the fragment, the View, the
 * Bundle and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentViewBundleCall extends AroundClosure {
    public ShareFragmentViewBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order is fragment, View, Bundle, JoinPoint. The Bundle slot is cast rather than checked,
        // so a null there passes straight through.
        ShareUtil.ShareFragment.trackViewCreated(((ShareUtil.ShareFragment)(state[0])),
                ((View)(state[1])),
                ((Bundle)(state[2])),
                ((JoinPoint)(state[3])));
        return null;
    }
}
