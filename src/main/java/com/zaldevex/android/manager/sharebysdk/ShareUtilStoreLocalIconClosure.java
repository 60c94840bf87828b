/*
 * AspectJ around closure for ShareUtil.storeLocalIconId; the int argument is unboxed from state
 * slot 0, and the int the body returns is boxed again with Conversions.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilStoreLocalIconClosure extends AroundClosure {
    public ShareUtilStoreLocalIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ShareUtil.storeLocalIconId(Conversions.intValue(state[0]), (JoinPoint) state[1]));
    }
}
