package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentFetch extends AroundClosure {
    public MaintenanceFragmentFetch(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] params) {
        // params is never read. The fragment at index 0 and the JoinPoint at index 1 come from
        // state.
        Object[] current = this.state;
        return MaintenanceFragment.getHeaderView(
                (MaintenanceFragment) current[0],
                (JoinPoint) current[1]
        );
    }
}
