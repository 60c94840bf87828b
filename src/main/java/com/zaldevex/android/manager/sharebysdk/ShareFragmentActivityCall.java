/*
 * When around advice proceeds, replays ShareUtil.ShareFragment.loadNetImage with the fragment,
 * String, Activity and JoinPoint held in the state array. The args passed to run are never read.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentActivityCall extends AroundClosure {
    public ShareFragmentActivityCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are positional (0 fragment, 1 String, 2 Activity, 3 JoinPoint), and a mismatched
        // type in any slot throws ClassCastException here.
        ShareUtil.ShareFragment.loadNetImage(((ShareUtil.ShareFragment)(state[0])),
                ((String)(state[1])),
                ((Activity)(state[2])),
                ((JoinPoint)(state[3])));
        // The target returns nothing, so null satisfies run's Object result.
        return null;
    }
}
