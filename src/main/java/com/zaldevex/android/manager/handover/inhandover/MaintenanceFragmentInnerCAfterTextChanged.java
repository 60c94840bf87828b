/*
 * Forwards an after-text-changed event to the static
 * MaintenanceFragment.UnPayTextWatcher.afterTextChangedBody. It uses the watcher, the Editable and
 * the JoinPoint stored in state, not the array passed to run.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the watcher, the edited text and the join point.
public class MaintenanceFragmentInnerCAfterTextChanged extends AroundClosure {

    public MaintenanceFragmentInnerCAfterTextChanged(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] ignored) {
        // Slot 0 must be an UnPayTextWatcher, slot 1 an Editable or null, and slot 2 a JoinPoint.
        Object[] frame = this.state;

        Object watcher = frame[0];
        Editable editable = (Editable) frame[1];
        JoinPoint joinPoint = (JoinPoint) frame[2];

        MaintenanceFragment.UnPayTextWatcher.afterTextChangedBody(
                (MaintenanceFragment.UnPayTextWatcher) watcher,
                editable,
                joinPoint
        );

        // Null stands for the void forwarded call.
        return null;
    }
}
