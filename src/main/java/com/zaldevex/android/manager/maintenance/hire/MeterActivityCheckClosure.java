/*
 * On proceed, calls AddHireLifeMeterActivity.hasSelfUploadedImage for the activity in state[0].
 * The boolean result is boxed with Conversions.booleanObject so run can return it as an Object.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterActivityCheckClosure extends AroundClosure {
    public MeterActivityCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(AddHireLifeMeterActivity.hasSelfUploadedImage((AddHireLifeMeterActivity) this.state[0], (JoinPoint) this.state[1]));
    }
}
