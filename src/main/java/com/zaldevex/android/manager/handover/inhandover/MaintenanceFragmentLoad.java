package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentLoad extends AroundClosure {
    public MaintenanceFragmentLoad(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] initial) {
        Object[] cur = this.state;
        // The adapter is returned as a plain Object, so callers of proceed must cast it back.
        return MaintenanceFragment.getAdapter(
                (MaintenanceFragment) cur[0],
                (JoinPoint) cur[1]);
    }
}
