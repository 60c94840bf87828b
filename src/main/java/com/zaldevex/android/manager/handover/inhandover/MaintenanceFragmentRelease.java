package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentRelease extends AroundClosure {
    public MaintenanceFragmentRelease(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] current = this.state;
        // Runs performResume on the captured fragment. The args passed to run play no part.
        MaintenanceFragment.performResume(
                (MaintenanceFragment) current[0],
                (JoinPoint) current[1]
        );
        // Returns null since the call has no result.
        return null;
    }
}
