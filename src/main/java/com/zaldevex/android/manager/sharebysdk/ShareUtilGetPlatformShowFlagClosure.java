/*
 * AspectJ around closure for the static ShareUtil.getPlatformShowFlag; with only the join point in
 * state, run boxes the returned int through Conversions so the advice can pass it back.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilGetPlatformShowFlagClosure extends AroundClosure {
    public ShareUtilGetPlatformShowFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ShareUtil.getPlatformShowFlag((JoinPoint) state[0]));
    }
}
