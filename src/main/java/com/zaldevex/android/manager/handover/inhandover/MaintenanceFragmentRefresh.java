package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the target and the join point of the woven call.
public class MaintenanceFragmentRefresh extends AroundClosure {
    public MaintenanceFragmentRefresh(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] data0) {
        // copy is the state array itself, since reading the field clones nothing.
        Object[] copy = this.state;
        MaintenanceFragment.createAdapter(
                (MaintenanceFragment) copy[0],
                (JoinPoint) copy[1]);
        // null only fills the Object return type.
        return null;
    }
}
