package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareUtilIntCall extends AroundClosure {
    public WechatShareUtilIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // This reads the state field directly. The int from the target is boxed so that run can
        // return it as an Object.
        return Conversions.intObject(WechatShareUtil.getPlatFormShowFlagInternal(((JoinPoint) (state[0]))));
    }
}
