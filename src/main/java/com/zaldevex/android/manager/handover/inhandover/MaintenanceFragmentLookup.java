package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentLookup extends AroundClosure {
    /**
     * Slot order is fixed: the fragment goes at index 0 and the JoinPoint at index 1. A mismatch
     * makes run throw ClassCastException.
     */
    public MaintenanceFragmentLookup(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] data) {
        Object[] previous = this.state;
        return MaintenanceFragment.getDeliveryCharges(
                (MaintenanceFragment) previous[0],
                (JoinPoint) previous[1]);
    }
}
