/*
 * Resumes UpdateMeterInfoActivity.applyOtherIntBody for AspectJ around advice, unboxing the stored
 * int argument before the call.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMeterInfoIntVoidClosureTwo extends AroundClosure {
    public UpdateMeterInfoIntVoidClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The layout matches UpdateMeterInfoIntVoidClosure: activity, boxed int, join point. Only
        // the target method differs.
        Object[] state = this.state;
        UpdateMeterInfoActivity.applyOtherIntBody((UpdateMeterInfoActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
