/*
 * AroundClosure whose run ignores its args, calls AddOrUpdateMeterActivity.voidAroundBody with the
 * stored activity and JoinPoint, and returns null because that body returns nothing.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidAroundClosure extends AroundClosure {
    public VoidAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.voidAroundBody((AddOrUpdateMeterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
