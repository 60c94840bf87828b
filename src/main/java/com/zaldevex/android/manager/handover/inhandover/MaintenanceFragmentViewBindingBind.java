package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the view binding and the join point of the woven call.
public class MaintenanceFragmentViewBindingBind extends AroundClosure {
    /**
     * Slot 0 holds a MaintenanceFragment_ViewBinding rather than the fragment itself, and slot 1
     * holds the JoinPoint.
     */
    public MaintenanceFragmentViewBindingBind(Object[] stateArray) {
        super(stateArray);
    }

    @Override
    public Object run(Object[] someArgs) {
        Object[] snapshot = this.state;
        // The call's result is void, so run returns null.
        MaintenanceFragment_ViewBinding.releaseBindings(
                (MaintenanceFragment_ViewBinding) snapshot[0],
                (JoinPoint) snapshot[1]);
        return null;
    }
}
