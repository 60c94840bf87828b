package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentClose extends AroundClosure {
    public MaintenanceFragmentClose(Object[] originalArgs) {
        super(originalArgs);
    }

    @Override
    public Object run(Object[] unusedArgs) {
        Object[] refs = this.state;
        // loadDeliveryCharges runs with the fragment from slot 0 and the JoinPoint from slot 1.
        // unusedArgs is never read.
        MaintenanceFragment.loadDeliveryCharges(
                (MaintenanceFragment) refs[0],
                (JoinPoint) refs[1]);
        return null;
    }
}
