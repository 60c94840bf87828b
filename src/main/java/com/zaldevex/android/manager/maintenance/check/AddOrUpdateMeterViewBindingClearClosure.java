/*
 * Proceeds into AddOrUpdateMeterActivity_ViewBinding.unbindBody for the binding held at state
 * index 0.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddOrUpdateMeterViewBindingClearClosure extends AroundClosure {
    public AddOrUpdateMeterViewBindingClearClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 1 carries the join point; the body is void, so null goes back to the advice.
        Object[] state = this.state;
        AddOrUpdateMeterActivity_ViewBinding binding = (AddOrUpdateMeterActivity_ViewBinding)state[0];
        AddOrUpdateMeterActivity_ViewBinding.unbindBody(binding, (JoinPoint)state[1]);
        return null;
    }
}
