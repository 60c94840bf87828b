/*
 * AspectJ around closure for ShareUtil.notifyPlatformClick; Conversions unboxes the int stored in
 * state slot 0, which is passed with the join point, and run returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilNotifyPlatformClickClosure extends AroundClosure {
    public ShareUtilNotifyPlatformClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.notifyPlatformClick(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
