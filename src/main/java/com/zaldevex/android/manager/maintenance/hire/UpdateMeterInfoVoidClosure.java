/*
 * Resumes UpdateMeterInfoActivity.performActionBody for AspectJ around advice, using the activity
 * and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoVoidClosure extends AroundClosure {
    public UpdateMeterInfoVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateMeterInfoActivity.performActionBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]);
        // Returns null because the wrapped action is void.
        return null;
    }
}
