package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentPlainCall extends AroundClosure {
    public ShareFragmentPlainCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.ShareFragment.loadArguments(((ShareUtil.ShareFragment)(state[0])),
                ((JoinPoint)(state[1])));
        // Only the fragment receiver and the join point are captured. Null is always returned
        // after the call.
        return null;
    }
}
