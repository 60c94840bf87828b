/*
 * AspectJ around closure for the static ShareUtil.getLocalIconId; the join point is the only
 * state, and the int result is boxed through Conversions for the Object return.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilGetLocalIconIdClosure extends AroundClosure {
    public ShareUtilGetLocalIconIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(ShareUtil.getLocalIconId((JoinPoint) this.state[0]));
    }
}
