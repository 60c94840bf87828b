/*
 * Resumes UpdateMeterInfoActivity.handleOtherTextBody for AspectJ around advice, passing back the
 * stored String argument.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoStringVoidClosure extends AroundClosure {
    public UpdateMeterInfoStringVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 must be a String or null, and slot 2 the join point.
        Object[] state = this.state;
        UpdateMeterInfoActivity.handleOtherTextBody((UpdateMeterInfoActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
