package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class ShareUtilAspectCall extends AroundClosure {
    public ShareUtilAspectCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // This reads the state field directly. Slot zero must be the join point, and the holder
        // instance is returned.
        return ShareUtil.ShareUtilHolder.getHolderInstance(
                (JoinPoint) state[0]
        );
    }
}
