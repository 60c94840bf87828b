/*
 * AspectJ around closure for ShareUtil.storePlatformShowFlag; Conversions unboxes the int argument
 * from state slot 0 and boxes the int result, because AroundClosure.run works only with Objects.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilStorePlatformShowFlagClosure extends AroundClosure {
    public ShareUtilStorePlatformShowFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ShareUtil.storePlatformShowFlag(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
