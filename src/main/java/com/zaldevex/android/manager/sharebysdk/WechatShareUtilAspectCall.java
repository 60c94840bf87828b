package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareUtilAspectCall extends AroundClosure {
    public WechatShareUtilAspectCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // This reads the state field directly. Slot zero is the join point, and whatever
        // getShareUtil yields is returned.
        return WechatShareUtil.ShareUtilHolder.getShareUtil(((JoinPoint) state[0]));
    }
}
