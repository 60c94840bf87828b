/*
 * Resumes UpdateMeterInfoActivity.setDateBody for AspectJ around advice, passing the two stored
 * date strings back in their order.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoStringPairVoidClosure extends AroundClosure {
    public UpdateMeterInfoStringPairVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is activity, first String, second String, join point. Swapping the
        // strings would pass without error.
        Object[] state = this.state;
        UpdateMeterInfoActivity.setDateBody((UpdateMeterInfoActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
