package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentReset extends AroundClosure {
    public MaintenanceFragmentReset(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] otherState) {
        Object[] c = this.state;
        MaintenanceFragment.invokeInitData(
                (MaintenanceFragment) c[0],
                (JoinPoint) c[1]);
        // invokeInitData returns nothing, so null serves as the Object result that run must
        // return.
        return null;
    }
}
