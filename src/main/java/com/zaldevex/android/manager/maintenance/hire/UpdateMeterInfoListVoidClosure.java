/*
 * Resumes UpdateMeterInfoActivity.notifyAdapterBody for AspectJ around advice, passing the stored
 * list back to it.
 */
package com.zaldevex.android.manager.maintenance.hire;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoListVoidClosure extends AroundClosure {
    public UpdateMeterInfoListVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The cast to raw List checks only the container type, not the element type.
        Object[] state = this.state;
        UpdateMeterInfoActivity.notifyAdapterBody((UpdateMeterInfoActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
