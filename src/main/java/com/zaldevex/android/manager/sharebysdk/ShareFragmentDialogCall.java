/*
 * Forwards a proceed to ShareUtil.ShareFragment.bindViews with the fragment, Dialog and JoinPoint
 * taken from state; run's args are not read.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentDialogCall extends AroundClosure {
    public ShareFragmentDialogCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the fragment, 1 the Dialog and 2 the JoinPoint, otherwise the casts
        // fail.
        ShareUtil.ShareFragment.bindViews(((ShareUtil.ShareFragment)(state[0])),
                ((Dialog)(state[1])),
                ((JoinPoint)(state[2])));
        return null;
    }
}
