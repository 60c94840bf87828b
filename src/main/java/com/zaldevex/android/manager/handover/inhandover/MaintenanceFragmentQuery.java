package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentQuery extends AroundClosure {
    public MaintenanceFragmentQuery(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] data) {
        // Arguments passed to run are ignored. Both values come from the state captured at
        // construction.
        Object[] prev = this.state;
        return MaintenanceFragment.getDateText(
                (MaintenanceFragment) prev[0],
                (JoinPoint) prev[1]);
    }
}
