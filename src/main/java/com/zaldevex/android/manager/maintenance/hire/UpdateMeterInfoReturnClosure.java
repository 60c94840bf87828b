/*
 * Lets AspectJ around advice proceed into UpdateMeterInfoActivity.obtainResultBody and returns its
 * result unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoReturnClosure extends AroundClosure {
    public UpdateMeterInfoReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the activity and slot 1 the join point.
        Object[] state = this.state;
        return UpdateMeterInfoActivity.obtainResultBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]);
    }
}
