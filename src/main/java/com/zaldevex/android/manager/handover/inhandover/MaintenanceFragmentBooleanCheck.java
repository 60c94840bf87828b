package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentBooleanCheck extends AroundClosure {
    /**
     * The array must hold the MaintenanceFragment at index 0 and the JoinPoint at index 1, because
     * run casts each slot to that type.
     */
    public MaintenanceFragmentBooleanCheck(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] data) {
        Object[] previous = this.state;
        // validateCharges yields a primitive boolean. It is boxed here because run must return an
        // Object.
        return Conversions.booleanObject(
                MaintenanceFragment.validateCharges(
                        (MaintenanceFragment) previous[0],
                        (JoinPoint) previous[1]));
    }
}
