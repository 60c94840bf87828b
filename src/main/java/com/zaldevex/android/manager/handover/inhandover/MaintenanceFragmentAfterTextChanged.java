/*
 * Forwards an after-text-changed event to the static
 * MaintenanceFragment.ChargeTextWatcher.afterTextChangedBody. The watcher, the Editable and the
 * JoinPoint come from the state array given at construction.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the watcher, the edited text and the join point.
public class MaintenanceFragmentAfterTextChanged extends AroundClosure {
    public MaintenanceFragmentAfterTextChanged(Object[] paramState) {
        super(paramState);
    }

    @Override
    public Object run(Object[] incoming) {
        // Slot 0 is cast to ChargeTextWatcher, so state built for another watcher type fails at
        // the call below.
        Object[] packed = this.state;
        Object controller = packed[0];
        Editable editable = (Editable) packed[1];
        JoinPoint joinPoint = (JoinPoint) packed[2];

        MaintenanceFragment.ChargeTextWatcher.afterTextChangedBody(
                (MaintenanceFragment.ChargeTextWatcher) controller,
                editable,
                joinPoint);
        // Null is returned because the forwarded body returns nothing that is kept.
        return null;
    }
}
