/*
 * Proceeds into ShareUtil.ShareFragment.startDownload with the fragment, two Strings and the
 * JoinPoint read from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentStringPairCall extends AroundClosure {
    public ShareFragmentStringPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are both String, so their order is kept only by whoever fills the state
        // array. A swap would not fail any cast.
        ShareUtil.ShareFragment.startDownload(((ShareUtil.ShareFragment)(state[0])),
                ((String)(state[1])),
                ((String)(state[2])),
                ((JoinPoint)(state[3])));
        return null;
    }
}
