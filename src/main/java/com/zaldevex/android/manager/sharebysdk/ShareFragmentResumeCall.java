package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareFragmentResumeCall extends AroundClosure {
    public ShareFragmentResumeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.ShareFragment.trackResume(((ShareUtil.ShareFragment)(state[0])),
                ((JoinPoint)(state[1])));
        // Nothing from the target is handed back, so null is always returned as the closure's
        // result.
        return null;
    }
}
