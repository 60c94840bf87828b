/*
 * Resumes UpdateMeterInfoActivity.applyIntBody for AspectJ around advice, unboxing the stored int
 * argument before the call.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMeterInfoIntVoidClosure extends AroundClosure {
    public UpdateMeterInfoIntVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds the activity, a boxed int and the join point, in that order.
        Object[] state = this.state;
        UpdateMeterInfoActivity.applyIntBody((UpdateMeterInfoActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
