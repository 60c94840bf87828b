/*
 * AspectJ around closure for the static ShareUtil.applyLocalIcon; the boxed int in state slot 0 is
 * unboxed through Conversions before the call, and run returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilApplyLocalIconClosure extends AroundClosure {
    public ShareUtilApplyLocalIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.applyLocalIcon(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
